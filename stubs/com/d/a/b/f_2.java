// Stand-in for the obfuscated DisplayImageOptions.Builder of the Universal Image Loader fork
// (real: com.nostra13.universalimageloader.core.DisplayImageOptions.Builder); hands on to the real builder.
package com.d.a.b;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;

public class f_2 {

    private final DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();

    /** Image shown while loading. */
    public f_2 a(int drawableId) {
        builder.showImageOnLoading(drawableId);
        return this;
    }

    /** Image shown for an empty URI. */
    public f_2 b(int drawableId) {
        builder.showImageForEmptyUri(drawableId);
        return this;
    }

    /** Image shown when loading fails. */
    public f_2 c(int drawableId) {
        builder.showImageOnFail(drawableId);
        return this;
    }

    public f_2 a(boolean resetViewBeforeLoading) {
        builder.resetViewBeforeLoading(resetViewBeforeLoading);
        return this;
    }

    public f_2 b(boolean cacheInMemory) {
        builder.cacheInMemory(cacheInMemory);
        return this;
    }

    public f_2 c(boolean cacheOnDisk) {
        builder.cacheOnDisk(cacheOnDisk);
        return this;
    }

    public f_2 d(boolean considerExifParams) {
        builder.considerExifParams(considerExifParams);
        return this;
    }

    public f_2 a(com.d.a.b.a.e scaleType) {
        builder.imageScaleType(ImageScaleType.valueOf(scaleType.name()));
        return this;
    }

    public f_2 a(Bitmap.Config config) {
        builder.bitmapConfig(config);
        return this;
    }

    public f_2 a(BitmapDisplayer displayer) {
        builder.displayer(displayer);
        return this;
    }

    public d_2 a() {
        return new d_2(builder.build());
    }
}
