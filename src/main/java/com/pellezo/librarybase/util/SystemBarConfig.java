package com.pellezo.librarybase.util;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.ViewConfiguration;

/**
 * Sizes and placement of the system bars for one activity, read from the platform's own dimension
 * and bool resources when the config is built. The translucency flags do not change the sizes
 * reported here.
 */
public class SystemBarConfig {

    private final int statusBarHeight;
    private final boolean hasNavigationBar;
    private final int navigationBarHeight;
    private final int navigationBarWidth;
    private final boolean navigationAtBottom;

    public SystemBarConfig(Activity activity, boolean translucentStatus, boolean translucentNavigation) {
        final Resources res = activity.getResources();
        final Configuration configuration = res.getConfiguration();
        final boolean portrait = configuration.orientation != Configuration.ORIENTATION_LANDSCAPE;

        statusBarHeight = getInternalDimension(res, "status_bar_height");
        hasNavigationBar = hasNavBar(activity, res);
        navigationBarHeight = hasNavigationBar
                ? getInternalDimension(res, portrait ? "navigation_bar_height" : "navigation_bar_height_landscape")
                : 0;
        navigationBarWidth = hasNavigationBar ? getInternalDimension(res, "navigation_bar_width") : 0;
        // Phones put the bar at the right in landscape; tablets (smallest width 600dp and up) keep it
        // at the bottom.
        navigationAtBottom = portrait || configuration.smallestScreenWidthDp >= 600;
    }

    /**
     * Size in pixels of an android:dimen resource, or 0 when the platform does not define it.
     */
    private static int getInternalDimension(Resources res, String name) {
        final int id = res.getIdentifier(name, "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    private static boolean hasNavBar(Activity activity, Resources res) {
        final int id = res.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id != 0) {
            boolean hasNav = res.getBoolean(id);
            // The emulator's qemu.hw.mainkeys property overrides the resource: "1" means hardware
            // keys, so no navigation bar; "0" forces one.
            if ("1".equals(SystemBarHelper.mainKeysProp)) {
                hasNav = false;
            } else if ("0".equals(SystemBarHelper.mainKeysProp)) {
                hasNav = true;
            }
            return hasNav;
        }
        return !ViewConfiguration.get(activity).hasPermanentMenuKey();
    }

    public int getStatusBarHeight() {
        return statusBarHeight;
    }

    public boolean hasNavigationBar() {
        return hasNavigationBar;
    }

    /**
     * Height of a bottom navigation bar in pixels, 0 without one.
     */
    public int getNavigationBarHeight() {
        return navigationBarHeight;
    }

    /**
     * Width of a side navigation bar in pixels, 0 without one.
     */
    public int getNavigationBarWidth() {
        return navigationBarWidth;
    }

    public boolean isNavigationAtBottom() {
        return navigationAtBottom;
    }
}
