/*
 * Answers questions about the device's active network through ConnectivityManager: whether it is
 * available, whether it is mobile, which NetworkType it maps to, and a short type name.
 * getNetworkTypeName also checks the default proxy and, for mobile without a proxy, the telephony
 * network type through is3GNetwork to choose between 3g and 2g. Each method reads the current
 * state on every call and keeps nothing between calls.
 */
package com.calmeto.androidbasecore.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

public class NetworkUtils {

	/**
	 * network is available
	 */
	public static boolean isNetworkAvailable(Context context) {
		// Precondition: the context must be non-null, since it is used directly.
		ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = connectivity.getActiveNetworkInfo();
		if (info != null && info.isAvailable()) {
			return connectivity.getActiveNetworkInfo().isAvailable();
		}
		return false;
	}

	/**
	 * use mobile network
	 */
	public static boolean isMobileNetwork(Context context) {
		if (context == null) {
			return false;
		}

		ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connMgr == null) {
			return false;
		}

		NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
		if (networkInfo != null) {
			// Any active type other than Wi-Fi and mobile falls through to false, the same as
			// having no network.
			if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
				return false;
			} else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
				return true;
			}
		}

		return false;
	}

	/**
	 * get NetworkType
	 */
	public static NetworkType getNetworkType(Context context) {

		// 获取系统的连接服务
		ConnectivityManager conn = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetInfo = conn.getActiveNetworkInfo();
		NetworkType netType;
		// An active network that is not available is reported as noneNet, the same as no network
		// at all.
		if (activeNetInfo != null && activeNetInfo.isAvailable()) {
			int type = activeNetInfo.getType();
			if (type == ConnectivityManager.TYPE_MOBILE) {// 判断网络使用方式
				String extraInfo = activeNetInfo.getExtraInfo();
				// Only an extra info equal to cmnet, in any letter case, gives CMNET; every other
				// mobile network, including one with no extra info, is reported as CMWAP.
				if (!TextUtils.isEmpty(extraInfo) && activeNetInfo.getExtraInfo().toLowerCase().equals("cmnet")) {
					netType = NetworkType.CMNET;
				} else {
					netType = NetworkType.CMWAP;
				}
			} else if (type == ConnectivityManager.TYPE_WIFI) {
				// 判断网络使用方式
				netType = NetworkType.wifi;
			} else {
				// Any connection type other than mobile and Wi-Fi also maps to noneNet.
				netType = NetworkType.noneNet;
			}
		} else {
			netType = NetworkType.noneNet;
		}
		return netType;
	}

	/**
	 * get network type name
	 * 
	 * @return wap, 3g, 2g, wifi, unknown or disconnect string
	 */
	public static String getNetworkTypeName(Context context) {
		ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connectivity == null) {
			return "disconnect";
		}
		NetworkInfo networkInfo = connectivity.getActiveNetworkInfo();
		// A network that exists but is not connected counts as disconnect; this is a stricter test
		// than the isAvailable checks used in the other methods.
		if (networkInfo == null || !networkInfo.isConnected()) {
			return "disconnect";
		}
		String typename = networkInfo.getTypeName();
		if ("WIFI".equalsIgnoreCase(typename)) {
			return "wifi";
		}
		if ("MOBILE".equalsIgnoreCase(typename)) {
			// Mobile with a default proxy host is classed as wap; without one, the radio
			// technology decides between 3g and 2g.
			if (TextUtils.isEmpty(Proxy.getDefaultHost())) {
				return is3GNetwork(context) ? "3g" : "2g";
			} else {
				return "wap";
			}
		}
		return "unknown";
	}

	/**
	 * Returns true for the 3G-or-faster technologies listed (the EVDO and HSPA families, UMTS,
	 * EHRPD, LTE) and false for the 2G ones; a missing telephony service also gives false.
	 */
	private static boolean is3GNetwork(Context context) {

		TelephonyManager telephonyManager = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		if (telephonyManager == null) {
			return false;
		}
		switch (telephonyManager.getNetworkType()) {
		case TelephonyManager.NETWORK_TYPE_1xRTT:
			return false;
		case TelephonyManager.NETWORK_TYPE_CDMA:
			return false;
		case TelephonyManager.NETWORK_TYPE_EDGE:
			return false;
		case TelephonyManager.NETWORK_TYPE_EVDO_0:
			return true;
		case TelephonyManager.NETWORK_TYPE_EVDO_A:
			return true;
		case TelephonyManager.NETWORK_TYPE_GPRS:
			return false;
		case TelephonyManager.NETWORK_TYPE_HSDPA:
			return true;
		case TelephonyManager.NETWORK_TYPE_HSPA:
			return true;
		case TelephonyManager.NETWORK_TYPE_HSUPA:
			return true;
		case TelephonyManager.NETWORK_TYPE_UMTS:
			return true;
		case TelephonyManager.NETWORK_TYPE_EHRPD:
			return true;
		case TelephonyManager.NETWORK_TYPE_EVDO_B:
			return true;
		case TelephonyManager.NETWORK_TYPE_HSPAP:
			return true;
		case TelephonyManager.NETWORK_TYPE_IDEN:
			return false;
		case TelephonyManager.NETWORK_TYPE_LTE:
			return true;
		// Unknown
		case TelephonyManager.NETWORK_TYPE_UNKNOWN:
		// Any type not named above, including newer ones, is treated as not 3G.
		default:
			return false;
		}
	}

}
