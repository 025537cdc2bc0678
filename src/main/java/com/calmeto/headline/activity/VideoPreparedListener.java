/*
 * Prepared listener that hides the loading view and controls and enables the play button. It then
 * starts playback, makes the surface clickable, seeks if asked, and runs progressUpdater on a new
 * thread.
 */
package com.calmeto.headline.activity;

import android.media.MediaPlayer;
import android.view.View;

class VideoPreparedListener implements MediaPlayer.OnPreparedListener {

	final NewsDetailsActivity activity;

	int seekPosition;

	public VideoPreparedListener(NewsDetailsActivity _activity,
			int _seekPosition) {
		activity = _activity;
		seekPosition = _seekPosition;
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		activity.loadingView.setVisibility(View.GONE);
		activity.videoControls.setVisibility(View.GONE);
		activity.playButton.setEnabled(true);
		if (activity.mediaPlayer != null) {
			activity.mediaPlayer.start();
			activity.videoSurface.setClickable(true);
			// A position of 0 or less plays from the start; 5000 seeks to 5000 ms after start().
			if (seekPosition > 0) {
				activity.mediaPlayer.seekTo(seekPosition);
			}
			new Thread(activity.progressUpdater).start();
		}
	}
	
	

}
