/*
 * Posted by NewsDetailListener after a failed load; calls goToMainIfNotifiedLaunch on the activity
 * and then finishes it.
 */
package com.calmeto.headline.activity;

class NewsDetailFinisher implements Runnable {
	final NewsDetailListener newsDetailListener;
	NewsDetailFinisher(NewsDetailListener newsDetailListener) {
		this.newsDetailListener = newsDetailListener;
	}

	@Override
	public void run() {
		newsDetailListener.activity.goToMainIfNotifiedLaunch();
		newsDetailListener.activity.finish();
	}
}
