package com.calmeto.community.util;

/**
 * 
 * 获取用户头像的API
 * 
 */
public final class AvatarUrls {
	/**
	 * Debug builds get the proxy URL with the numeric size. Others get the direct URL built
	 * from the size folder. Example for AVATAR_200: type=avatar200 versus "200x222/" + path.
	 */
	public static String avatarUrl(AvatarSize size,String  avatarPath) {
		StringBuilder sb = new StringBuilder();
			if (AppContextHolder.getAppContext().isDebug()) {
				sb.append(String.format(
						"http://proxy.dev.community.example/image.php?type=avatar%d&ifile=%s",
						size.size,avatarPath));
			} else {
				sb.append(String.format("http://avatar.community.example/%s%s",
						size.path, avatarPath));
			}
		return sb.toString();
	}

	public static String avatarUrl200(String avatarUrl){
		return avatarUrl(AvatarSize.AVATAR_200,avatarUrl);
	}
	
	public static String avatarUrl90(String avatarUrl){
		return avatarUrl(AvatarSize.AVATAR_90,avatarUrl);
	}
}
