package com.calmeto.headline.activity;

import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows the page title as soon as it is known (skipping empty and "blank" titles, like
 * WebpageViewClient) and closes the loading dialog once the page is fully loaded.
 */
class WebpageChromeClient extends WebChromeClient {
	final WebpageActivity activity;

	WebpageChromeClient(WebpageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceivedTitle(WebView view, String title) {
		super.onReceivedTitle(view, title);
		if (!TextUtils.isEmpty(title) && !title.contains("blank")) {
			activity.titleText.setText(title);
		}
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		super.onProgressChanged(view, newProgress);
		if (newProgress >= 100) {
			activity.dismissLoading();
		}
	}
}
