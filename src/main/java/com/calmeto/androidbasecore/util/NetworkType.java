package com.calmeto.androidbasecore.util;

/**
 * Values of NetworkUtils.getNetworkType; noneNet also covers unclassified network types.
 */
public enum NetworkType {
	wifi, CMNET, CMWAP, noneNet;

	/**
	 * The headline screens test for "no usable network" under this name.
	 */
	public static final NetworkType UNKOWN = noneNet;
}
