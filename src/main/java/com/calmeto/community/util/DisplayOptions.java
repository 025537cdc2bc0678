package com.calmeto.community.util;

import android.graphics.Bitmap;

import com.d.a.b.d_2;
import com.d.a.b.f_2;
import com.calmeto.community.media.config.FadeInDisplayer;
import com.calmeto.community.media.config.MinSizeDisplayer;

/**
 * 图片显示选项
 */
public class DisplayOptions {
    /**
     * Each is built on first request and the same object is returned on every later call.
     */
    static d_2 logoOptions = null;
    static d_2 headerOptions = null;
    static d_2 avatarOptions = null;
    static d_2 teamLogoOptions = null;

    /**
     * headerOptions differs only in its drawable. avatarOptions has no displayer, and
     * teamLogoOptions uses MinSizeDisplayer(200, …) instead of FadeInDisplayer(300, …).
     */
    public static d_2 logoOptions() {
        if (com.pellezo.librarybase.util.ObjectUtils.isNull(logoOptions)) {
            logoOptions = new f_2()
                    .b(true)
                    .c(true)
                    .b(com.calmeto.community.DrawableIds.ic_community_logo_default)
                    .a(com.calmeto.community.DrawableIds.ic_community_logo_default)
                    .a(true)
                    .a(new FadeInDisplayer(300, true, false, false))
                    .a();
        }
        return logoOptions;
    }

    /**
     * 头图
     */
    public static d_2 headerOptions() {
        if (com.pellezo.librarybase.util.ObjectUtils.isNull(headerOptions)) {
            headerOptions = new f_2()
                    .b(true)
                    .c(true)
                    .b(com.calmeto.community.DrawableIds.bg_community_header)
                    .a(com.calmeto.community.DrawableIds.bg_community_header)
                    .a(true)
                    .a(new FadeInDisplayer(300, true, false, false))
                    .a();
        }
        return headerOptions;
    }

    /**
     * 头像
     */
    public static d_2 avatarOptions() {
        if (com.pellezo.librarybase.util.ObjectUtils.isNull(avatarOptions)) {
            avatarOptions = new f_2()
                    .b(true)
                    .c(true)
                    .b(com.calmeto.community.DrawableIds.default_round_avatar)
                    .a(com.calmeto.community.DrawableIds.default_round_avatar)
                    .a(true)
                    .a();
        }
        return avatarOptions;
    }

    public static d_2 teamLogoOptions() {
        if (com.pellezo.librarybase.util.ObjectUtils.isNull(teamLogoOptions)) {
            teamLogoOptions = new f_2()
                    .b(true)
                    .c(true)
                    .b(com.calmeto.community.DrawableIds.default_team_logo)
                    .a(com.calmeto.community.DrawableIds.default_team_logo)
                    .a(true)
                    .a(new MinSizeDisplayer(200, true, false, false))
                    .a();
        }
        return teamLogoOptions;
    }

    /**
     * Not cached: each call returns a new object. RGB_565 has no alpha and takes 2 bytes per pixel
     * against 4 for ARGB_8888, so a 1000×1000 image needs about 2 MB instead of 4 MB.
     */
    public static d_2 releaseMallOptions() {
        return new f_2()
                .a(com.calmeto.community.DrawableIds.bg_release_mall)
                .b(com.calmeto.community.DrawableIds.bg_release_mall)
                .c(com.calmeto.community.DrawableIds.bg_release_mall)
                .b(true)
                .c(true)
                .d(true)
                .a(com.d.a.b.a.e.EXACTLY)
                .a(Bitmap.Config.RGB_565)
                .a();
    }

    /**
     * Builds exactly the same chain as releaseMallOptions.
     */
    public static d_2 releaseMallPreviewOptions() {
        return new f_2()
                .a(com.calmeto.community.DrawableIds.bg_release_mall)
                .b(com.calmeto.community.DrawableIds.bg_release_mall)
                .c(com.calmeto.community.DrawableIds.bg_release_mall)
                .b(true)
                .c(true)
                .d(true)
                .a(com.d.a.b.a.e.EXACTLY)
                .a(Bitmap.Config.RGB_565)
                .a();
    }
}
