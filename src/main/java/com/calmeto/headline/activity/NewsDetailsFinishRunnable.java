/*
 * Runnable that simply finishes the news details activity when it runs.
 */
package com.calmeto.headline.activity;

class NewsDetailsFinishRunnable implements Runnable {

    final NewsDetailsActivity activity;

    NewsDetailsFinishRunnable(NewsDetailsActivity ctx) {
        activity = ctx;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
