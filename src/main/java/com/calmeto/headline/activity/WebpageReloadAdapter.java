/*
 * Adapts the ReloadListener callback to the page: each onReload reloads the activity's webView.
 */
package com.calmeto.headline.activity;

import com.calmeto.headline.views.ReloadListener;

class WebpageReloadAdapter implements ReloadListener {
	final WebpageActivity activity;
	WebpageReloadAdapter(WebpageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReload() {
		activity.webView.reload();
	}
}
