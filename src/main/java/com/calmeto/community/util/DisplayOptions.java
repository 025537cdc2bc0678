/*
 * Supplies the Universal Image Loader option sets used across the community screens. Four getters
 * build their options on the first call, store them in static fields and return that same object
 * afterwards. The two release-mall getters build a fresh, identical set on every call. All sets
 * cache in memory and on disk and show a placeholder while loading or for an empty URI. Only the
 * release-mall sets also name a failure image, honour EXIF orientation and decode to the exact
 * view size in RGB_565.
 */
package com.calmeto.community.util;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.calmeto.community.media.config.FadeInDisplayer;
import com.calmeto.community.media.config.MinSizeDisplayer;

/**
 * 图片显示选项
 */
public class DisplayOptions {
    /**
     * Cache slots for the lazily built option sets; each is null until its getter first runs and
     * is never reset afterwards.
     */
    static DisplayImageOptions logoOptions = null;
    static DisplayImageOptions headerOptions = null;
    static DisplayImageOptions avatarOptions = null;
    static DisplayImageOptions teamLogoOptions = null;

    public static DisplayImageOptions logoOptions() {
        if (com.pellezo.librarybase.util.ObjectUtils.isNull(logoOptions)) {
            // resetViewBeforeLoading clears the target view before each load, so a reused view
            // shows the placeholder instead of the previous image while loading.
            logoOptions = new DisplayImageOptions.Builder()
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .showImageForEmptyUri(com.calmeto.community.DrawableIds.ic_community_logo_default)
                    .showImageOnLoading(com.calmeto.community.DrawableIds.ic_community_logo_default)
                    .resetViewBeforeLoading(true)
                    .displayer(new FadeInDisplayer(300, true, false, false))
                    .build();
        }
        return logoOptions;
    }

    /**
     * 头图
     */
    public static DisplayImageOptions headerOptions() {
        if (com.pellezo.librarybase.util.ObjectUtils.isNull(headerOptions)) {
            headerOptions = new DisplayImageOptions.Builder()
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .showImageForEmptyUri(com.calmeto.community.DrawableIds.bg_community_header)
                    .showImageOnLoading(com.calmeto.community.DrawableIds.bg_community_header)
                    .resetViewBeforeLoading(true)
                    .displayer(new FadeInDisplayer(300, true, false, false))
                    .build();
        }
        return headerOptions;
    }

    /**
     * 头像
     */
    public static DisplayImageOptions avatarOptions() {
        // Unlike the logo and header sets, no displayer is set here, so the loader's default
        // displayer applies to avatars.
        if (com.pellezo.librarybase.util.ObjectUtils.isNull(avatarOptions)) {
            avatarOptions = new DisplayImageOptions.Builder()
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .showImageForEmptyUri(com.calmeto.community.DrawableIds.default_round_avatar)
                    .showImageOnLoading(com.calmeto.community.DrawableIds.default_round_avatar)
                    .resetViewBeforeLoading(true)
                    .build();
        }
        return avatarOptions;
    }

    public static DisplayImageOptions teamLogoOptions() {
        if (com.pellezo.librarybase.util.ObjectUtils.isNull(teamLogoOptions)) {
            // The team logo is the only set that uses MinSizeDisplayer instead of the fade-in
            // displayer.
            teamLogoOptions = new DisplayImageOptions.Builder()
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .showImageForEmptyUri(com.calmeto.community.DrawableIds.default_team_logo)
                    .showImageOnLoading(com.calmeto.community.DrawableIds.default_team_logo)
                    .resetViewBeforeLoading(true)
                    .displayer(new MinSizeDisplayer(200, true, false, false))
                    .build();
        }
        return teamLogoOptions;
    }

    public static DisplayImageOptions releaseMallOptions() {
        // Rebuilt on every call, not cached. EXACTLY scales the decode down to the target view
        // size. RGB_565 uses two bytes per pixel instead of four, halving bitmap memory.
        // considerExifParams rotates the image by its EXIF orientation.
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(com.calmeto.community.DrawableIds.bg_release_mall)
                .showImageForEmptyUri(com.calmeto.community.DrawableIds.bg_release_mall)
                .showImageOnFail(com.calmeto.community.DrawableIds.bg_release_mall)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }

    public static DisplayImageOptions releaseMallPreviewOptions() {
        // Same settings as releaseMallOptions and also rebuilt per call, so changing one set
        // leaves the other untouched.
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(com.calmeto.community.DrawableIds.bg_release_mall)
                .showImageForEmptyUri(com.calmeto.community.DrawableIds.bg_release_mall)
                .showImageOnFail(com.calmeto.community.DrawableIds.bg_release_mall)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }
}
