/*
 * Enumerates fixed avatar image sizes, each pairing a pixel size with a path segment ending in a
 * slash, for example 50 with "50x50/".
 */
package com.calmeto.headline.business;

/**
 * 图片尺寸
 * 
 */
public enum AvatarSize {

	/**
	 * 26x26小图
	 */
	AVATAR_26(26, "26x26/"),
	/**
	 * 50x50
	 */
	AVATAR_50(50, "50x50/"),
	/**
	 * 90x90
	 */
	AVATAR_90(90, "90x90/"),
	/**
	 * 200x222
	 */
	AVATAR_200(200, "200x222/"),
	/**
	 * 700
	 */
	AVATAR_700(700, "700/");

	public final int size;
	public final String path;

	private AvatarSize(int size, String path) {
		this.size = size;
		this.path = path;
	}
}
