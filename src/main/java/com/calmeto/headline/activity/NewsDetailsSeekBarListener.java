/*
 * Seek bar listener for the video. Every progress change shows the player's current time in
 * headerTitle, and releasing the thumb seeks the player to the matching position.
 */
package com.calmeto.headline.activity;

import android.widget.SeekBar;

import com.calmeto.androidbasecore.util.TimeUtils;

class NewsDetailsSeekBarListener implements android.widget.SeekBar.OnSeekBarChangeListener {
    final NewsDetailsActivity activity;

    NewsDetailsSeekBarListener(NewsDetailsActivity ctx) {
        activity = ctx;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.shareTitle = TimeUtils.formatTime(activity.mediaPlayer.getCurrentPosition(), activity.timeFormat);
        activity.headerTitle.setText(activity.shareTitle);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Maps the bar back to milliseconds: progress 25 of max 100 on a 120000 ms video seeks to
        // 30000.
        int currentPos = activity.videoSeekBar.getProgress() * activity.mediaPlayer.getDuration()
                / activity.videoSeekBar.getMax();
        activity.mediaPlayer.seekTo(currentPos);
    }
}
