/*
 * Runnable that calls the page's JavaScript pausePlay function in the video web view by loading a
 * javascript: URL.
 */
package com.calmeto.headline.activity;

class NewsDetailsPausePlayRunnable implements Runnable {

    final NewsDetailsActivity activity;

    NewsDetailsPausePlayRunnable(NewsDetailsActivity ctx) {
        activity = ctx;
    }

    @Override
    public void run() {
        activity.videoWebView.loadUrl("javascript:pausePlay()");
    }
}
