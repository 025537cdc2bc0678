/*
 * The connection categories that NetworkUtils.getNetType returns. noneNet also covers types it
 * does not recognise.
 */
package com.pellezo.librarybase.util;

public enum NetType {
	wifi, CMNET, CMWAP, noneNet
}
