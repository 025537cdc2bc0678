/*
 * Builds avatar URLs either from a preference-backed template or from a fixed proxy URL, depending
 * on HeadLineApp.getDistribute(); any other value yields an empty string. saveDomain only stores
 * the preference, so refreshDomain must run before buildAvatarUrl sees a new domain.
 */
package com.calmeto.headline.business;

import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.utils.PreferenceUtils;

public class AvatarUrls {
	
		
	public static String loadDomain() {
		return PreferenceUtils.getString(
				"com.calmeto.headline.avatar.domain", "http://avatar.host.example/%s%s");
	}
	
	public static String buildAvatarUrl(AvatarSize avatarSize, String avatarFile) {
		StringBuilder builder = new StringBuilder();
		switch(HeadLineApp.getDistribute()){
		case 0:
			// Stripping every %s and then appending %s%s always leaves base plus size path plus
			// file, even when a saved domain has no placeholders.
			avatarTemplate = avatarTemplate.replaceAll("%s", "");
			avatarTemplate = avatarTemplate+"%s%s";
			builder.append(String.format(avatarTemplate, avatarSize.path, avatarFile));
			break;
		case 1:
		case 2:
			builder.append(String.format("http://proxy.dev.host.example/image.php?type=avatar%d&ifile=%s",avatarSize.size, avatarFile));
			break;
		}
		return builder.toString();
	}

	/**
	 * 保存头像域
	 */
	public static void saveDomain(String domain) {
		PreferenceUtils.putString(
				"com.calmeto.headline.avatar.domain", domain);
	}

	public static void refreshDomain() {
		avatarTemplate = loadDomain();
	}

	private static String avatarTemplate = "http://avatar.host.example/%s%s";

}
