/*
 * One-shot layout listener that stores the recommend layout's height in the activity once it has
 * been laid out.
 */
package com.calmeto.headline.activity;

import android.view.ViewTreeObserver;

class NewsDetailsBottomLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final NewsDetailsActivity activity;

    NewsDetailsBottomLayoutListener(NewsDetailsActivity ctx) {
        activity = ctx;
    }

    @Override
    public void onGlobalLayout() {
        // It unregisters first, so later layout passes do not overwrite recommendHeight.
        activity.recommendLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        activity.recommendHeight = activity.recommendLayout.getHeight();
    }
}
