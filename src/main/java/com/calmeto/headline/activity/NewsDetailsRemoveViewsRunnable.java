/*
 * Runnable that removes every child of the full-screen container and does nothing if the container
 * is null.
 */
package com.calmeto.headline.activity;

class NewsDetailsRemoveViewsRunnable implements Runnable {

    final NewsDetailsActivity activity;

    NewsDetailsRemoveViewsRunnable(NewsDetailsActivity ctx) {
        activity = ctx;
    }

    @Override
    public void run() {
        if (activity.fullScreenContainer != null) {
            activity.fullScreenContainer.removeAllViews();
        }
    }
}
