package com.calmeto.headline.utils;

import android.widget.ImageView;

import com.d.a.b.g_2;
import com.calmeto.androidbasecore.util.NetworkUtils;
import com.calmeto.androidbasecore.util.StringUtils2;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.HeadLineApp;

import java.io.File;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

public class ImageLoaderUtil {

	/**
	 * These fields are set once, when the class loads, and are shared by every call.
	 */
	public static HeadLineApp app = HeadLineApp.initComponents();

	public static g_2 imageLoader = app.getImageLoader();
	public static com.d.a.a.a.a_2 diskCache = imageLoader.d();

	/**
	 * An empty uri does nothing. Offline, or on a mobile network with mobileNetCache set, the
	 * image loads only when a cached file exists for uri. Otherwise it always loads.
	 */
	public static void displayImage(boolean mobileNetCache, String uri, ImageView imageView) {
		if (StringUtils2.isEmpty(uri)) {
			return;
		}
		if (NetworkUtils.isNetworkAvailable(app)) {
			if (mobileNetCache && NetworkUtils.isMobileNetwork(app)) {
				File file = com.d.a.c.a_2.a(uri, diskCache);
				if (file != null && file.exists()) {
					imageLoader.a(uri, imageView);
					Logger.info("can catch Diskcache!");
				} else {
					Logger.info("cannot catch Diskcache!");
				}
			} else {
				imageLoader.a(uri, imageView);
			}
		} else {
			File file = com.d.a.c.a_2.a(uri, diskCache);
			if (file != null && file.exists()) {
				imageLoader.a(uri, imageView);
			} else {
				Logger.info("cannot catch Diskcache!");
			}
		}
	}

	/**
	 * Same rules as displayImage, with listener passed through on each load.
	 */
	public static void displayImageWithListener(boolean mobileNetCache, String uri, ImageView imageView, SimpleImageLoadingListener listener) {
		if (StringUtils2.isEmpty(uri)) {
			return;
		}
		if (NetworkUtils.isNetworkAvailable(app)) {
			if (mobileNetCache && NetworkUtils.isMobileNetwork(app)) {
				File file = com.d.a.c.a_2.a(uri, diskCache);
				if (file != null && file.exists()) {
					imageLoader.a(uri, imageView,listener);
					Logger.info("can catch Diskcache!");
				} else {
					Logger.info("cannot catch Diskcache!");
				}
			} else {
				imageLoader.a(uri, imageView, listener);
			}
		} else {
			File file = com.d.a.c.a_2.a(uri, diskCache);
			if (file != null && file.exists()) {
				imageLoader.a(uri, imageView, listener);
			} else {
				Logger.info("cannot catch Diskcache!");
			}
		}
	}
}
