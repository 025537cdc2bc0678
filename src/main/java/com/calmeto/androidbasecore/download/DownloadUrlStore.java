/*
 * Saves and removes URLs in the app info store under the key "url" plus the given index; for
 * example, index 2 gives "url2".
 */
package com.calmeto.androidbasecore.download;

import com.calmeto.androidbasecore.BaseApplication;

public class DownloadUrlStore {
	
	public static int maxRetries = 3;
	
	public static void saveUrl(int index, String url) {
		BaseApplication.getInstance().getAppInfo().save("url"+index, url);
	}

	public static void removeUrl(int index) {
		BaseApplication.getInstance().getAppInfo().remove("url"+index);
	}
	
}
