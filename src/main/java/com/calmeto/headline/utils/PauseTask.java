/*
 * Runnable that pauses the first video element on the WebView's page by loading injected
 * JavaScript.
 */
package com.calmeto.headline.utils;

import android.webkit.WebView;

import com.calmeto.androidbasecore.util.log.Logger;

/**
 * 暂停JS注入执行类
 *
 */
final class PauseTask implements Runnable {
	
	final WebView webView;
	
	PauseTask(WebView webView) {
		super();
		this.webView = webView;
	}


	@Override
	public void run() {
		// A null view is skipped and load failures are only logged.
		if (webView != null) {
			try {
				webView.loadUrl("javascript:var v=document.getElementsByTagName('video')[0];" +
						"if(v!=null){v.pause();}");
			} catch (Exception e) {
				Logger.error("pause js failed...", e);
			}
		}
	}

}
