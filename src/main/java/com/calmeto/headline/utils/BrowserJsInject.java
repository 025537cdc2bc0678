/*
 * Builds a JavaScript URL that finds the first page element with a site-specific class name and
 * attaches a click listener calling local_obj.playing(); if no site matches, the result is the
 * bare "javascript:" prefix.
 */
package com.calmeto.headline.utils;

import android.support.annotation.Keep;

@Keep
public class BrowserJsInject {
	
	public static String fullScreenByJs(String url){
		String refer = referParser(url);
		String js = "javascript:";
		if(refer != null){
			js = "javascript:document.getElementsByClassName('"+refer+"')[0].addEventListener('click',function(){local_obj.playing();return false;});";
		}
		return js;
	}
	
	/**
	 * Checks run in order and the first match wins, so a URL containing both "youku" and "qq"
	 * yields "x-zoomin".
	 */
	public static String referParser(String url){
		if(url.contains("letv")){
			return "hv_ico_screen";
		}
		if(url.contains("youku")){
			return "x-zoomin";
		}
		
		if(url.contains("bilibili")){
			return "icon-widescreen";
		}
		if(url.contains("qq")){
			return "tvp_fullscreen_button";
		}
		
		return null;
	}
}
