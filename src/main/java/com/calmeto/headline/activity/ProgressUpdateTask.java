/*
 * Runnable that sends message 0 to the details activity's main handler on each run.
 */
package com.calmeto.headline.activity;

import android.os.Message;

class ProgressUpdateTask implements Runnable {

	final NewsDetailsActivity activity;
	
	ProgressUpdateTask(NewsDetailsActivity _activity) {
		activity = _activity;
	}
	@Override
	public void run() {
		Message msg = Message.obtain();
		msg.what = 0;
		activity.mainHandler.sendMessage(msg);

		// While playback is started, the activity's progressUpdater is posted again with no delay.
		if (activity.isPlaybackStarted) {
			activity.mainHandler.postDelayed(activity.progressUpdater, 0);
		}
	}

}
