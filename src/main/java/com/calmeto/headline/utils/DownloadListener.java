/*
 * Receives a download's progress percentage and its completion signal.
 */
package com.calmeto.headline.utils;

public interface DownloadListener {

	abstract void onProgress(int cur);
	
	abstract void onComplete();
	
}
