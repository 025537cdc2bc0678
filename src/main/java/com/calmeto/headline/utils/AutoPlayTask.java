/*
 * Runnable that injects JavaScript into a WebView to mark the page's first video element as
 * autoplay and reload it.
 */
package com.calmeto.headline.utils;

import android.webkit.WebView;

final class AutoPlayTask implements Runnable {
	
	final WebView webView;
	
	AutoPlayTask(WebView webView) {
		this.webView = webView;
	}

	@Override
	public void run() {
		webView.loadUrl("javascript:var v=document.getElementsByTagName('video')[0];" +
				"if(v!=null){v.setAttribute('autoPlay','autoPlay');v.load();}");
	}

}
