package com.calmeto.headline.activity;

import android.webkit.WebView;

/**
 * When run, has the superclass clearWebView clear the given web view.
 */
class WebViewLoadTask implements Runnable {
	final NewsDetailsActivity_ activity;
	final WebView webView;

	WebViewLoadTask(NewsDetailsActivity_ _activity, WebView _webView) {
		activity = _activity;
		webView = _webView;
	}

	@Override
	public void run() {
		NewsDetailsActivity_.callSuperClearWebView(activity, webView);
	}

}
