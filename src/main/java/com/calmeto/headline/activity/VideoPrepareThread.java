/*
 * Background thread that prepares the activity's MediaPlayer for sinaVideoLink. It resets the
 * player, sets the source and display surface, and attaches a VideoPreparedListener carrying the
 * start position. It then calls the blocking prepare.
 */
package com.calmeto.headline.activity;

import android.os.Message;

class VideoPrepareThread extends Thread {
	final NewsDetailsActivity activity;

	public VideoPrepareThread(NewsDetailsActivity _activity, int startPosition) {
		activity = _activity;
		this.startPosition = startPosition;
	}

	int startPosition = 0;

	@Override
	public void run() {
		Message msg = Message.obtain();
		try {
			activity.mediaPlayer.reset();
			activity.mediaPlayer.setDataSource(activity.sinaVideoLink);
			activity.mediaPlayer.setDisplay(activity.videoSurface.getHolder());

			activity.mediaPlayer.setOnPreparedListener(new VideoPreparedListener(
					activity, startPosition));

			// An exception from any of these steps is caught, so the thread ends without an
			// onPrepared call.
			activity.mediaPlayer.prepare();
		} catch (Exception ex) {
			msg.what = 2;
		}
		super.run();
	}
}
