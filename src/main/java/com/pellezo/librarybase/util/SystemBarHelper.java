/*
 * Tints translucent system bars by laying plain coloured views over the window's decor view. On
 * KitKat and later the constructor checks whether the theme or the window flags make the status
 * and navigation bars translucent. It then gets bar sizes and placement from SystemBarConfig,
 * drops navigation tinting when there is no navigation bar, and adds a hidden overlay for each
 * translucent bar. setTintVisible shows or hides the overlays, and the colour setters repaint
 * them. Each call skips any bar that is not translucent, which is also any bar without an overlay.
 */
package com.pellezo.librarybase.util;

import android.R.attr;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Build.VERSION_CODES;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.FrameLayout;

import java.lang.reflect.Method;

/**
 * SystemBar辅助类<br>
 * 
 * <pre>
 * 对状态栏／导航栏进行透明及着色
 * 
 * 通过设置Theme进行配置
 * <item name="android:windowTranslucentStatus">true</item>
 * <item name="android:windowTranslucentNavigation">true</item>
 * </pre>
 * 
 * @see {@link #setTintColor}
 */
public class SystemBarHelper {
    /**
     * 是否存在永久性的硬件菜单键
     */
    static String mainKeysProp;

    static {
        // 检测硬件菜单键
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) try {
            // SystemProperties is hidden from the SDK, so it is reached through reflection. Any
            // failure, such as a missing class or method, leaves the value null.
            final Class clazz = Class.forName("android.os.SystemProperties");
            final Method method = clazz.getDeclaredMethod("get", String.class);
            method.setAccessible(true);
            mainKeysProp = (String)method.invoke(null, "qemu.hw.mainkeys");
        }
        catch (Throwable t) {
            mainKeysProp = null;
        }
    }

    private boolean visible;

    private View statusBarView;

    private View navBarView;
    
    private boolean translucentStatus;
    private boolean translucentNavigation;

    private final SystemBarConfig config;
    
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public SystemBarHelper(Activity activity) {
        final Window window = activity.getWindow();
        final ViewGroup decorView = (ViewGroup)window.getDecorView();
        // Below KitKat both flags stay false, so no overlay is added and every setter does
        // nothing.
        if (Build.VERSION.SDK_INT >= VERSION_CODES.KITKAT)
        {
            final TypedArray a = activity.obtainStyledAttributes(new int[]{
                    attr.windowTranslucentStatus, 
                    attr.windowTranslucentNavigation
            });
            try {
                // 检测是否存在半透明装饰的主题设置
                translucentStatus = a.getBoolean(0, false);
                translucentNavigation = a.getBoolean(1, false);
            }
            finally {
                // recycle returns the TypedArray to the pool, so it must not be read after this.
                a.recycle();
            }
            final LayoutParams attrs = window.getAttributes();
            // 可能通过LayoutParams参数进行设置的半透明
            if ((attrs.flags & LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0) {
                translucentStatus = true;
            }
            if ((attrs.flags & LayoutParams.FLAG_TRANSLUCENT_NAVIGATION) != 0)
                translucentNavigation = true;
        }

        // The config gets the translucency values after both the theme and the window flags have
        // been checked.
        config = new SystemBarConfig(activity, translucentStatus, translucentNavigation);

        // Clearing the flag here means no navigation overlay is created and later navigation calls
        // are skipped.
        if (!config.hasNavigationBar()) {
            // 如果没有导航栏, 忽略后面的处理...
            translucentNavigation = false;
        }
        if (translucentStatus) 
            addStatusBarView(activity, decorView);
        if (translucentNavigation) 
            addNavBarView(activity, decorView);
    }

    public static boolean isTranslucentSupported() {
        // True on KitKat and later; the second argument asks for greater than or equal.
        return VersionUtils.isSdkVersion(VERSION_CODES.KITKAT, true);
    }

    private void addStatusBarView(Context context, ViewGroup decorView) {
        statusBarView = new View(context);
        
        // The height comes from the config so the overlay matches the real status bar.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, config.getStatusBarHeight());
        params.gravity = Gravity.TOP;
        if (translucentNavigation && !config.isNavigationAtBottom()) {
            // 导航栏在右侧时为其留出宽度
            params.rightMargin = config.getNavigationBarWidth();
        }
        statusBarView.setLayoutParams(params);
        statusBarView.setBackgroundColor(0x99000000);// 默认
        // Overlays start hidden and appear only after setTintVisible(true), as
        // BaseFragmentActivity calls it.
        statusBarView.setVisibility(View.GONE);
        // Added as the last child of the decor view, so it is drawn over the window content.
        decorView.addView(statusBarView);
    }


    private void addNavBarView(Context context, ViewGroup decorView) {
        navBarView = new View(context);
        
        FrameLayout.LayoutParams params;
        // A bottom navigation bar gets a full-width strip at its height. Otherwise the overlay is
        // a full-height strip at its width on the right edge.
        if (config.isNavigationAtBottom()) {
            params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, config.getNavigationBarHeight());
            params.gravity = Gravity.BOTTOM;
        } else {
            params = new FrameLayout.LayoutParams(config.getNavigationBarWidth(), FrameLayout.LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.RIGHT;
        }
        navBarView.setLayoutParams(params);
        navBarView.setBackgroundColor(0x99000000);// 默认
        navBarView.setVisibility(View.GONE);
        decorView.addView(navBarView);
    }
    

    /**
     * 设置状态栏及导航栏颜色
     * 
     * @see #setStatusBarColor(int)
     * @see #setNavBarColor(int)
     */
    public void setTintColor(int color) {
        // Sets the same colour on both bars. A bar without an overlay ignores it.
        setStatusBarColor(color);
        setNavBarColor(color);
    }

    public void setTintVisible(boolean visible) {
        this.visible = visible;
        // The translucency checks protect the overlay fields, which stay null for a bar that is
        // not translucent.
        if (translucentStatus)
            statusBarView.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (translucentNavigation)
            navBarView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置状态栏颜色
     */
    public void setStatusBarColor(int color) {
        if (translucentStatus)
            statusBarView.setBackgroundColor(color);
    }

    /**
     * 设置导航栏颜色
     */
    public void setNavBarColor(int color) {
        if (translucentNavigation)
            navBarView.setBackgroundColor(color);
    }
}
