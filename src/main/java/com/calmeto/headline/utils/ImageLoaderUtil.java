/*
 * Decides whether an image URI may be loaded into an ImageView, based on connectivity and the
 * image loader's disk cache. The loader and its disk cache are taken from the application object
 * when the class is first loaded, and both methods share them. Online, images load normally unless
 * the caller asked to save mobile data and the device is on a mobile network. In that case, and
 * whenever the device is offline, only images already in the disk cache are shown.
 */
package com.calmeto.headline.utils;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.calmeto.androidbasecore.util.NetworkUtils;
import com.calmeto.androidbasecore.util.StringUtils;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.HeadLineApp;

import java.io.File;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;

public class ImageLoaderUtil {

	public static HeadLineApp app = HeadLineApp.initComponents();

	public static ImageLoader imageLoader = app.getImageLoader();
	public static DiskCache diskCache = imageLoader.getDiskCache();

	/**
	 * An empty or null uri returns at once; when an image is skipped, nothing is requested and the
	 * ImageView keeps whatever it showed before.
	 */
	public static void displayImage(boolean mobileNetCache, String uri, ImageView imageView) {
		if (StringUtils.isEmpty(uri)) {
			return;
		}
		if (NetworkUtils.isNetworkAvailable(app)) {
			if (mobileNetCache && NetworkUtils.isMobileNetwork(app)) {
				File file = DiskCacheUtils.findInCache(uri, diskCache);
				if (file != null && file.exists()) {
					imageLoader.displayImage(uri, imageView);
					Logger.info("can catch Diskcache!");
				} else {
					Logger.info("cannot catch Diskcache!");
				}
			} else {
				imageLoader.displayImage(uri, imageView);
			}
		} else {
			File file = DiskCacheUtils.findInCache(uri, diskCache);
			if (file != null && file.exists()) {
				imageLoader.displayImage(uri, imageView);
			} else {
				Logger.info("cannot catch Diskcache!");
			}
		}
	}

	/**
	 * Makes the same decision as displayImage; the listener is attached only when the image is
	 * actually requested, so skipped images get no callback.
	 */
	public static void displayImageWithListener(boolean mobileNetCache, String uri, ImageView imageView, SimpleImageLoadingListener listener) {
		if (StringUtils.isEmpty(uri)) {
			return;
		}
		if (NetworkUtils.isNetworkAvailable(app)) {
			if (mobileNetCache && NetworkUtils.isMobileNetwork(app)) {
				File file = DiskCacheUtils.findInCache(uri, diskCache);
				if (file != null && file.exists()) {
					imageLoader.displayImage(uri, imageView,listener);
					Logger.info("can catch Diskcache!");
				} else {
					Logger.info("cannot catch Diskcache!");
				}
			} else {
				imageLoader.displayImage(uri, imageView, listener);
			}
		} else {
			File file = DiskCacheUtils.findInCache(uri, diskCache);
			if (file != null && file.exists()) {
				imageLoader.displayImage(uri, imageView, listener);
			} else {
				Logger.info("cannot catch Diskcache!");
			}
		}
	}
}
