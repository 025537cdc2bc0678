/*
 * One-shot layout listener that stores contentLayout's height in contentHeight once the layout has
 * been measured.
 */
package com.calmeto.headline.activity;

import android.view.ViewTreeObserver;

class NewsDetailsHeightLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final NewsDetailsActivity activity;

    NewsDetailsHeightLayoutListener(NewsDetailsActivity ctx) {
        activity = ctx;
    }

    @Override
    public void onGlobalLayout() {
        // It unregisters first, so later layout passes do not change contentHeight.
        activity.contentLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        activity.contentHeight = activity.contentLayout.getHeight();
    }
}
