/*
 * Runnable that asks the first video element on the WebView's page to enter fullscreen through
 * injected JavaScript.
 */
package com.calmeto.headline.utils;

import android.webkit.WebView;

import com.calmeto.androidbasecore.util.log.Logger;

final class FullscreenTask implements Runnable {
	
	final WebView webView;
	
	FullscreenTask(WebView webView) {
		this.webView = webView;
	}

	@Override
	public void run() {
		// A null view is skipped and load failures are only logged.
		if (webView != null) {
			try {
				webView.loadUrl("javascript:var v=document.getElementsByTagName('video')[0];" +
						"if(v!=null){v.webkitEnterFullscreen();} //alert('自动全屏');");
			} catch (Exception e) {
				Logger.error("load js failed...", e);
			}
		}
	}

}
