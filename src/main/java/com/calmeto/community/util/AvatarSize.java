/*
 * Pairs each avatar size with a folder prefix. AvatarUrls uses the number in debug URLs and the
 * prefix otherwise.
 */
package com.calmeto.community.util;

public enum AvatarSize {
	
	AVATAR_50(50, "50x50/"), 
	
	AVATAR_90(90, "90x90/"), 
	
	AVATAR_200(200, "200x222/"), 
	
	AVATAR_700(700, "700/");


	public final int size;
	public final String path;

	AvatarSize(int size, String nameSpace) {
		this.size = size;
		this.path = nameSpace;
	}

}
