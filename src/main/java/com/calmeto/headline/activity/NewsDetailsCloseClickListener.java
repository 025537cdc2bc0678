/*
 * Close click handler for the video. It resets the activity's video state, hides the video cover,
 * then toggles playback, in that order.
 */
package com.calmeto.headline.activity;

import android.view.View;

class NewsDetailsCloseClickListener implements android.view.View.OnClickListener {
    final NewsDetailsActivity activity;

    NewsDetailsCloseClickListener(NewsDetailsActivity ctx) {
        activity = ctx;
    }

    @Override
    public void onClick(View v) {
        activity.resetVideoState();
        activity.videoCover.setVisibility(View.GONE);
        activity.togglePlayback();
    }
}
