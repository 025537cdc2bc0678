/*
 * One-shot layout listener that stores entranceView's height in entranceHeight after the view's
 * first layout. It also prints the measured width and height to standard output.
 */
package com.calmeto.headline.activity;

import android.view.ViewTreeObserver;

class NewsDetailsEntranceLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final NewsDetailsActivity activity;

    NewsDetailsEntranceLayoutListener(NewsDetailsActivity ctx) {
        activity = ctx;
    }

    @Override
    public void onGlobalLayout() {
        // It unregisters before reading, so only the first layout pass is recorded.
        activity.entranceView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        System.out.println("entranceView onGlobalLayout width=" + activity.entranceView.getWidth() + " height="
                + activity.entranceView.getHeight());
        activity.entranceHeight = activity.entranceView.getHeight();
    }
}
