/*
 * Surface callback for the video view, where only destruction has an effect.
 */
package com.calmeto.headline.activity;

import android.view.SurfaceHolder;
import android.view.View;

class VideoSurfaceCallback implements SurfaceHolder.Callback {
	final NewsDetailsActivity activity;
	
	VideoSurfaceCallback(NewsDetailsActivity _activity) {
		activity = _activity;
	}
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// Stops only a player that exists and is playing; it then clears isPlaybackStarted and
		// shows the loading view again.
		if (activity.mediaPlayer != null && activity.mediaPlayer.isPlaying()) {
			activity.mediaPlayer.stop();
			activity.isPlaybackStarted = false;
			activity.loadingView.setVisibility(View.VISIBLE);
		}
	}
}
