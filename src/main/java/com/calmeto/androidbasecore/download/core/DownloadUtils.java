package com.calmeto.androidbasecore.download.core;

import com.calmeto.androidbasecore.util.FileUtils;
import com.calmeto.androidbasecore.util.StringUtils;

public class DownloadUtils {

	public static boolean isEmpty(String text) {
		return StringUtils.isEmpty(text);
	}

	/**
	 * The file name a URL is saved under: the last path segment without query or fragment, e.g.
	 * "b.apk" for "http://a.com/x/b.apk?v=2"; "download_" and the URL's hash when the path names
	 * no file.
	 */
	public static String getFileName(String url) {
		if (isEmpty(url)) {
			return "";
		}
		String path = url;
		int cut = path.indexOf('#');
		if (cut >= 0) {
			path = path.substring(0, cut);
		}
		cut = path.indexOf('?');
		if (cut >= 0) {
			path = path.substring(0, cut);
		}
		String name = FileUtils.getFileName(path);
		if (isEmpty(name) || path.endsWith("//" + name)) {
			// no path after the host
			name = "download_" + Integer.toHexString(url.hashCode());
		}
		return name;
	}
}
