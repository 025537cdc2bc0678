/*
 * Builds avatar image URLs from a size and image key, choosing a direct or proxy form by
 * distribution. The direct form uses a static template that starts as a built-in default and takes
 * the stored domain only when refreshAvatarDomain runs; saveAvatarDomain stores a domain without
 * touching the template.
 */
package com.calmeto.headline.feed;

import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.utils.PreferenceUtils;

public final class AvatarUrls {
    private static String avatarUrlTemplate = "http://avatar.headline.example/%s%s";

    public static String getAvatarDomain() {
        return PreferenceUtils.getString("com.calmeto.headline.avatar.domain2", "http://avatar.headline.example/%s%s");
    }

    public static String buildAvatarUrl(AvatarSize avatarSize, String imageKey) {
        StringBuilder avatarUrl = new StringBuilder();

        // 0: online build, 1 and 2: testing and dev builds use the image proxy
        switch (HeadLineApp.getDistribute()) {
            case 0:
                // Strips any %s, then appends exactly two, so a stored domain works with or
                // without placeholders and repeated calls do not grow it; e.g. base/%s%s with
                // AVATAR_90 and key abc gives base/90x90/abc.
                avatarUrlTemplate = avatarUrlTemplate.replaceAll("%s", "");
                avatarUrlTemplate = avatarUrlTemplate + "%s%s";
                avatarUrl.append(String.format(avatarUrlTemplate, avatarSize.path, imageKey));
                break;

            case 1:
            case 2:
                // The proxy form uses the numeric size, e.g. AVATAR_200 gives type=avatar200.
                avatarUrl.append(String.format("http://proxy.dev.headline.example/image.php?type=avatar%d&ifile=%s", avatarSize.size,
                        imageKey));
                break;
            // Any other distribution value yields an empty string.
            default:
                break;
        }

        return avatarUrl.toString();
    }

    public static String getAvatar200Url(String imageKey) {
        return buildAvatarUrl(AvatarSize.AVATAR_200, imageKey);
    }

    public static String getAvatar90Url(String imageKey) {
        return buildAvatarUrl(AvatarSize.AVATAR_90, imageKey);
    }

    public static void refreshAvatarDomain() {
        avatarUrlTemplate = getAvatarDomain();
    }

    public static void saveAvatarDomain(String domain) {
        PreferenceUtils.putString("com.calmeto.headline.avatar.domain2", domain);
    }
}
