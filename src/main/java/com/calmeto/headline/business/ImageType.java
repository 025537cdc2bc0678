/*
 * Image size variants, each with a numeric code and the path segment that
 * ImageUrlHelper.buildImageUrl inserts between the domain and the image path.
 */
package com.calmeto.headline.business;

public enum ImageType {

    TYPE_ICON(1, "icon/"),
    TYPE_THUMBNAIL(2, "thumbnail/"),
    TYPE_COMMON(3, "common/"),
    TYPE_BIGGER(4, "bigger/"),
    TYPE_SOURCE(5, "source/");

    public final int code;

    public final String path;

    ImageType(int code, String path){
        this.code = code;
        this.path = path;
    }

}
