/*
 * Completion listener that marks playback as not started and shows the play button again when the
 * media player reaches the end.
 */
package com.calmeto.headline.activity;

import android.media.MediaPlayer;
import android.view.View;

class NewsDetailsCompletionListener implements MediaPlayer.OnCompletionListener {

    final NewsDetailsActivity activity;

    NewsDetailsCompletionListener(NewsDetailsActivity ctx) {
        activity = ctx;
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        activity.isPlaybackStarted = false;
        activity.playButton.setVisibility(View.VISIBLE);
    }
}
