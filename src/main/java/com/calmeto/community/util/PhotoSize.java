/*
 * Photo size variants, each pairing a numeric size with the path segment used in its image URL.
 */
package com.calmeto.community.util;

public enum PhotoSize {

    PHOTO_ICON(100, "icon/"),
    PHOTO_COMMON(300, "common/"),
    PHOTO_BIGGER(590, "bigger/");

    public final int size;
    public final String path;

    private PhotoSize(int s, String p) {
        this.size = s;
        this.path = p;
    }
}
