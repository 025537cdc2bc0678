/*
 * Answers connectivity questions through the system ConnectivityManager. isNetworkAvailable,
 * isOnMobile and getNetType look at the active network. isWifiAvailable and isMobileAvailable look
 * up the wifi or mobile network by type, whether or not it is the active one. The null-context
 * guards differ: the wifi, mobile and isOnMobile checks return false for a null context, while
 * isNetworkAvailable and getNetType need a context.
 */
package com.pellezo.librarybase.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

public class NetworkUtils {

	/**
	 * 判断手机是否联网
	 */
	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager connectivityManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Asks for the active network twice and returns false when there is none.
		return connectivityManager.getActiveNetworkInfo() != null ? connectivityManager
				.getActiveNetworkInfo().isAvailable() : false;
	}

	public static boolean isWifiAvailable(Context context) {
		boolean isWifiAvailable = false;
		if (context != null) {
			ConnectivityManager connectivityManager = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo networkInfo = connectivityManager
					.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
			if (networkInfo != null)
				isWifiAvailable = networkInfo.isAvailable();
		}
		return isWifiAvailable;
	}

	public static boolean isMobileAvailable(Context context) {
		boolean isAvailable = false;
		if (context != null) {
			ConnectivityManager connectivityManager = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo networkInfo = connectivityManager
					.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
			if (networkInfo != null)
				isAvailable = networkInfo.isAvailable();
		}
		return isAvailable;
	}

	public static boolean isOnMobile(Context context) {
		boolean isOnMobile = false;
		if (context != null) {
			ConnectivityManager connectivityManager = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			if (connectivityManager == null)
				return isOnMobile;
			else {
				NetworkInfo networkInfo = connectivityManager
						.getActiveNetworkInfo();
				if (networkInfo == null)
					return isOnMobile;
				// An active wifi network means false. Any type other than wifi or mobile also
				// leaves the result false.
				if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI)
					return isOnMobile;
				if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE)
					isOnMobile = true;
			}

		}
		return isOnMobile;
	}

	public static NetType getNetType(Context context) {

		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo info = manager.getActiveNetworkInfo();

		if (info == null) {
			return NetType.noneNet;
		}

		int netType = info.getType();

		if (netType == ConnectivityManager.TYPE_MOBILE) {
			// A mobile connection counts as CMNET only when its extra info equals cmnet, ignoring
			// case. Empty, null or any other extra info gives CMWAP.
			return !TextUtils.isEmpty(info.getExtraInfo())
					&& info.getExtraInfo().toLowerCase().equals("cmnet") ? NetType.CMNET
					: NetType.CMWAP;
		} else if (netType == ConnectivityManager.TYPE_WIFI) {
			return NetType.wifi;
		}
		// Connection types other than mobile and wifi are reported as noneNet.
		return NetType.noneNet;

	}
}
