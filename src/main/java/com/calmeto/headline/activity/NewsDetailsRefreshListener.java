/*
 * Listener that calls toggleCollect on the activity each time the head visibility callback fires.
 */
package com.calmeto.headline.activity;

import com.calmeto.headline.views.HeadVisibilityListener;

class NewsDetailsRefreshListener implements HeadVisibilityListener {
    final NewsDetailsActivity activity;

    NewsDetailsRefreshListener(NewsDetailsActivity ctx) {
        activity = ctx;
    }

    @Override
    public void onHeadVisibilityChanged() {
        activity.toggleCollect();
    }
}
