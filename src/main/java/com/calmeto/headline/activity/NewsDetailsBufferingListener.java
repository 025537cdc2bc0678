/*
 * Media buffering listener that sets isLoadingMore on the activity once any buffering progress
 * above zero percent is reported; it does not clear the flag.
 */
package com.calmeto.headline.activity;

import android.media.MediaPlayer;

class NewsDetailsBufferingListener implements MediaPlayer.OnBufferingUpdateListener {
    final NewsDetailsActivity activity;

    NewsDetailsBufferingListener(NewsDetailsActivity ctx) {
        activity = ctx;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        if (percent > 0) {
            activity.isLoadingMore = true;
        }
    }
}
