/*
 * Runnable that scrolls the activity's scroll view back to the top-left corner.
 */
package com.calmeto.headline.activity;

class NewsDetailsScrollTopRunnable implements Runnable {
    final NewsDetailsActivity mActivity;

    NewsDetailsScrollTopRunnable(NewsDetailsActivity ctx) {
        mActivity = ctx;
    }

    @Override
    public void run() {
        mActivity.scrollView.scrollTo(0, 0);
    }
}
