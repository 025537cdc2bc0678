/*
 * Runnable that hides the pause button by setting it GONE; it must run on the UI thread because it
 * changes a view.
 */
package com.calmeto.headline.activity;

import android.view.View;

class NewsDetailsHideViewRunnable implements Runnable {
    final NewsDetailsActivity mActivity;

    NewsDetailsHideViewRunnable(NewsDetailsActivity activity) {
        this.mActivity = activity;
    }

    @Override
    public void run() {
        this.mActivity.pauseButton.setVisibility(View.GONE);
    }
}
