/*
 * Drives the first HTML video on a WebView's page with injected JavaScript: autoplay, pause,
 * delayed fullscreen, and reporting playback start and end to a page object named
 * videostatulistener.
 */
package com.calmeto.headline.utils;

import android.webkit.WebView;

import com.calmeto.androidbasecore.util.log.Logger;

public class VideoWebViewUtil {

	/**
	 * 自动播放视频
	 * @param webView
	 */
	public static void autoPlay(WebView webView) {
		webView.post(new AutoPlayTask(webView));
		
	}

	public static void pauseVideo(WebView mWebView) {
		if (mWebView != null) {
			mWebView.post(new PauseTask(mWebView));
		}
		
	}

	public static void enterFullscreen(WebView webView) {
		// Fullscreen is attempted one second after the call, on the view's thread.
		webView.postDelayed(new FullscreenTask(webView), 1000);
		
	}

	/**
	 * 注入视频播放，停止的监听代码
	 * @param mWebView
	 */
	public static void injectVideoListeners(WebView mWebView) {
		if (mWebView != null) {
			try {
				// Each event calls window.videostatulistener one second later with the video's src
				// and poster; calling this method again adds another listener pair, so the
				// callbacks repeat.
				mWebView.loadUrl("javascript: var v=document.getElementsByTagName('video')[0];if(v!=null)v.addEventListener('playing'," +
							"function(){setTimeout(function(){window.videostatulistener.onStart(v.getAttribute('src'),v.getAttribute('poster'));},1000);},true);//alert(v.getAttribute('poster'));//alert('监听视频播放');");
			mWebView.loadUrl("javascript: var v=document.getElementsByTagName('video')[0];if(v!=null)v.addEventListener('ended', " +
							"function(){setTimeout(function(){window.videostatulistener.onEnd(v.getAttribute('src'),v.getAttribute('poster'));},1000);},true); //alert('监听视频播放完毕');");
			} catch (Exception e) {
				Logger.info(e.toString());
			}
		}
	}

}
