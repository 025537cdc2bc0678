/*
 * Builds avatar image urls from a size variant and an id, choosing the url pattern by the
 * distribution mode that HeadLineApp.getDistribute() returns. The Avatar enum pairs each pixel
 * size with a path segment. avatar() uses that path for mode 0 and the numeric size for modes 1
 * and 2. The sized helpers only fix which enum constant is passed in.
 */
package com.calmeto.headline.entity;

import com.calmeto.headline.HeadLineApp;

/**
 * 鸽子箱的照片生成工具类
 */
public final class DoveboxAvatar {

    private static final String URL_AVATAR_ONLINE = "http://avatar.photos.example/%s%s";

    /**
     * <p>
     * 鸽子箱中照片所有尺寸
     */
    public enum Avatar {
        AVATAR_26(26, "26x26/"),
        AVATAR_50(50, "50x50/"),
        AVATAR_90(90, "90x90/"),
        AVATAR_200(200, "200x222/"),
        AVATAR_700(700, "700/");

        public final int size;
        public final String path;

        private Avatar(int size, String path) {
            this.size = size;
            this.path = path;
        }

        /**
         * 根据尺寸查找对应的Avatar
         * 
         * @param size
         */
        public static Avatar valueOf(int size) {
            // Linear scan over the five constants that accepts only exact sizes, so 200 finds
            // AVATAR_200 while 222 throws.
            for (Avatar current : Avatar.values()) {
                if (current.size == size) {
                    return current;
                }
            }

            throw new IllegalArgumentException("invalid error status code");
        }
    }

    public static String avatar(Avatar avatar, String id) {
        StringBuilder result = new StringBuilder();

        // 按发布环境选择图片地址
        switch (HeadLineApp.getDistribute()) {
            case 0:
                // The path comes before the id, so AVATAR_90 with id "abc" fills the pattern with
                // "90x90/" followed by "abc".
                result.append(String.format(URL_AVATAR_ONLINE, avatar.path, id));
                break;
            case 1:
            case 2:
                String url = "http://proxy.dev.photos.example/image.php?type=avatar%d&ifile=%s";
                // These modes use the numeric size rather than the path, so AVATAR_200 yields
                // type=avatar200.
                result.append(String.format(url, avatar.size, id));
                break;
        }
        // Any other mode matches no case, so the returned string is empty.
        return result.toString();
    }

    /**
     * <p>
     * 700尺寸照片
     */
    public static String avatar700(String id) {
        return avatar(Avatar.AVATAR_700, id);
    }

    /**
     * <p>
     * 200x222照片
     */
    public static String avatar200(String id) {
        return avatar(Avatar.AVATAR_200, id);
    }

    /**
     * <p>
     * 90x90照片
     */
    public static String avatar90(String id) {
        return avatar(Avatar.AVATAR_90, id);
    }

    /**
     * <p>
     * 50x50照片
     */
    public static String avatar50(String id) {
        return avatar(Avatar.AVATAR_50, id);
    }

    /**
     * <p>
     * 26x26照片
     */
    public static String avatar26(String id) {
        return avatar(Avatar.AVATAR_26, id);
    }
}
