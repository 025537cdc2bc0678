/*
 * Delayed task run after a failed first load. It starts MainActivityNew_ when returnToMain is set,
 * otherwise calls navigateToMainIfPushed, then always finishes the details activity.
 */
package com.calmeto.headline.activity;

class NewsDetailRetryTask implements Runnable {
	final NewsDetailLoadCallback loader;
	
	NewsDetailRetryTask(NewsDetailLoadCallback _loader) {
		loader = _loader;
	}
	@Override
	public void run() {
		if (loader.activity.returnToMain) {
			MainActivityNew_.intentFor(loader.activity).start();
		} else {
			loader.activity.navigateToMainIfPushed();
		}
		loader.activity.finish();
	}

}
