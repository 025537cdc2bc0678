/*
 * Adds tint views behind the status bar and the navigation bar of an activity whose window is
 * translucent, when translucency is supported. The constructor reads translucency from both the
 * theme attributes and the window flags, gets bar sizes and placement from SystemBarConfig, and
 * adds one hidden view to the decor view for each translucent bar. Callers then set colours and
 * visibility; every setter touches only the views that were created, guarded by the translucent
 * flags. A static block reads the qemu.hw.mainkeys system property through reflection.
 */
package com.calmeto.androidbasecore.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.lang.reflect.Method;

/**
 * Android4.4 沉启动栏效果
 */
public class SystemBarTint {

	/**
	 * Supplies the bar heights, the navigation bar width, whether a navigation bar exists and
	 * whether it sits at the bottom; all are read only at construction time.
	 */
	private final SystemBarConfig config;

	private View statusBarTintView;

	private View navBarTintView;

	/**
	 * The last visibility requested through setTintVisible.
	 */
	private boolean tintVisible;

	/**
	 * True exactly when statusBarTintView has been created; the setters depend on this pairing.
	 */
	private boolean statusBarTranslucent;

	/**
	 * Also cleared when there is no navigation bar, so no view is created for it.
	 */
	private boolean navBarTranslucent;

	// android标识虚拟功能键的标记位
	static String qemuMainKeys;

	static {
		// When translucency is not supported, the property is never read and stays null.
		if (isTranslucentSupported()) {
			try {
				// android.os.SystemProperties is a hidden platform class, so it is reached through
				// reflection; any failure leaves the value null.
				Class systemProperties = Class.forName("android.os.SystemProperties");
				Method get = systemProperties.getDeclaredMethod("get", String.class);
				get.setAccessible(true);
				qemuMainKeys = (String) get.invoke(null, "qemu.hw.mainkeys");
			} catch (Throwable ignore) {
				qemuMainKeys = null;
			}
		}
	}

	@TargetApi(Build.VERSION_CODES.KITKAT)
	public SystemBarTint(Activity activity) {
		Window win = activity.getWindow();
		ViewGroup decorView = (ViewGroup) win.getDecorView();
		if (this.isTranslucentSupported()) {
			// Theme attributes give the first answer, defaulting to false; the typed array must be
			// recycled, hence the finally block.
			TypedArray a = activity.obtainStyledAttributes(new int[] { android.R.attr.windowTranslucentStatus, android.R.attr.windowTranslucentNavigation });
			try {
				this.statusBarTranslucent = a.getBoolean(0, false);
				this.navBarTranslucent = a.getBoolean(1, false);
			} finally {
				a.recycle();
			}

			WindowManager.LayoutParams winParams = win.getAttributes();
			int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;

			// A flag set on the window in code also counts, so either source can turn translucency
			// on, but neither can turn it off.
			if ((winParams.flags & bits) != 0) {
				this.statusBarTranslucent = true;
			}

			bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION;
			if ((winParams.flags & bits) != 0) {
				this.navBarTranslucent = true;
			}
		}
		// The config is built even when translucency is unsupported, in which case both flags are
		// still false.
		this.config = new SystemBarConfig(activity, this.statusBarTranslucent, this.navBarTranslucent);
		// Without a navigation bar there is nothing to tint on that side.
		if (!this.config.hasNavigationBar()) {
			this.navBarTranslucent = false;
		}

		// 生成状态栏全透明的状态栏
		if (this.statusBarTranslucent) {
			this.initStatusBarView(activity, decorView);
		}

		// 生成虚拟按键全透明的状态栏
		if (this.navBarTranslucent) {
			this.initNavBarView(activity, decorView);
		}
	}

	private void initStatusBarView(Context context, ViewGroup container) {

		this.statusBarTintView = new View(context);
		// A full-width strip pinned to the top, exactly as tall as the status bar.
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, this.config.getStatusBarHeight());
		params.gravity = Gravity.TOP;

		// 导航栏在右侧时,状态栏让出导航栏的宽度
		if (this.navBarTranslucent && !this.config.isNavigationAtBottom()) {
			// Example: with a side navigation bar 48 px wide, the strip stops 48 px short of the
			// right edge so the two tints do not overlap.
			params.rightMargin = this.config.getNavigationBarWidth();
		}
		this.statusBarTintView.setLayoutParams(params);

		// -1728053248 is 0x99000000 as a signed int, meaning alpha 0x99 (153 of 255, about 60%)
		// over black.
		this.statusBarTintView.setBackgroundColor(-1728053248); // half-transparent black
		this.statusBarTintView.setVisibility(View.GONE);
		// Appended as the last child of the decor view, so it is drawn above the earlier children.
		container.addView(this.statusBarTintView);
	}

	public static boolean isTranslucentSupported() {

		// Shared by the static block and the constructor, so both use the same API-level test.
		return SdkUtils.checkSdkVersion(android.os.Build.VERSION_CODES.KITKAT, true);
	}

	private void initNavBarView(Context context, ViewGroup container) {
		this.navBarTintView = new View(context);

		FrameLayout.LayoutParams params;
		// At the bottom the view spans the full width at the bar's height; at the side it spans
		// the full height at the bar's width, pinned to the right.
		if (this.config.isNavigationAtBottom()) {
			params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, this.config.getNavigationBarHeight());
			params.gravity = Gravity.BOTTOM;
		} else {
			params = new FrameLayout.LayoutParams(this.config.getNavigationBarWidth(), FrameLayout.LayoutParams.MATCH_PARENT);
			params.gravity = Gravity.RIGHT;
		}

		this.navBarTintView.setLayoutParams(params);
		this.navBarTintView.setBackgroundColor(-1728053248);
		this.navBarTintView.setVisibility(View.GONE);
		container.addView(this.navBarTintView);
	}

	/**
	 * Applies one colour to both bars; each setter ignores a bar that has no view.
	 */
	public void setTintColor(int color) {
		this.setStatusBarTintColor(color);
		this.setNavBarTintColor(color);
	}

	/**
	 * Each tint view that was created is toggled.
	 */
	public void setTintVisible(boolean visible) {
		this.tintVisible = visible;
		// The guard avoids touching a view that was never created for a bar that is not
		// translucent.
		if (this.statusBarTranslucent)
			this.statusBarTintView.setVisibility(visible ? View.VISIBLE : View.GONE);
		if (this.navBarTranslucent)
			this.navBarTintView.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void setStatusBarTintColor(int color) {
		if (this.statusBarTranslucent)
			this.statusBarTintView.setBackgroundColor(color);
	}

	public void setNavBarTintColor(int color) {
		if (this.navBarTranslucent)
			this.navBarTintView.setBackgroundColor(color);
	}
}
