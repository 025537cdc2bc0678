/*
 * Avatar sizes, each with a pixel value for the proxy URL and a path segment for the direct URL;
 * AVATAR_200 uses 200x222/ and AVATAR_700 uses 700/.
 */
package com.calmeto.headline.feed;

/**
 * 头像
 */
public enum AvatarSize {

	/**
	 *  头像尺寸26
	 */
	AVATAR_26(26, "26x26/"),

	/**
	 *  头像尺寸50
	 */
    AVATAR_50(50, "50x50/"),

	/**
	 * 头像尺寸90
	 */
    AVATAR_90(90, "90x90/"),

	/**
	 * 头像尺寸200
	 */
    AVATAR_200(200, "200x222/"),

	/**
	 * 头像尺寸700
	 */
    AVATAR_700(700, "700/");

	AvatarSize(int size, String path) {
		this.size = size;
		this.path = path;
	}

	public final int size;
	public final String path;
}
