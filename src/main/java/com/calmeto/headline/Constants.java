/*
 * Preference keys shared by InitThread (first-launch flag, category version) and UserManager
 * (stored current-user JSON).
 */
package com.calmeto.headline;

@SuppressWarnings("SpellCheckingInspection")
public final class Constants {
    public static final String KEY_FIRST_LAUNCH_APP = "first_launch_app";
    public static final String KEY_NEWS_CATEGORY_VERSION = "news_category_version";
    public static final String KEY_CURRENT_USER = "com.calmeto.headline.user";
}
