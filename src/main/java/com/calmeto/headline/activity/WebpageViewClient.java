/*
 * WebViewClient for WebpageActivity: sets the title when a page finishes, keeps http and https
 * navigation in the same view, and cancels the load on any SSL error.
 */
package com.calmeto.headline.activity;

import android.net.http.SslError;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calmeto.androidbasecore.util.StringUtils;

class WebpageViewClient extends WebViewClient {
	final WebpageActivity activity;
	WebpageViewClient(WebpageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		// A title such as "about:blank" is skipped; the loading indicator is dismissed either way.
		if (!TextUtils.isEmpty(view.getTitle())
				&& !view.getTitle().contains("blank")) {
			activity.titleText.setText(view.getTitle());
		}
		activity.dismissLoading();
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Other schemes or an empty url return false, which leaves the load to the WebView itself.
		if (StringUtils.isEmpty(url) || !(url.startsWith("http://") || url.startsWith("https://"))) {
			return false;
		}
		
		//非点击触发的跳转才记录
		if(view.getHitTestResult() == null) {
			activity.visitedUrls.add(url);
		}

		view.loadUrl(url);
		return true;
	}

	@Override
	public void onReceivedSslError(WebView view, SslErrorHandler handler,
			SslError error) {
		handler.cancel();
	}
}
