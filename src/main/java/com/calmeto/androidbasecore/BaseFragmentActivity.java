package com.calmeto.androidbasecore;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.WindowManager;

import com.calmeto.androidbasecore.util.SystemBarTint;
import com.umeng.analytics.MobclickAgent;

/**
 * Base activity that reports page durations to Umeng and can tint the status bar. A subclass
 * turns tinting on by returning true from getEnableStatusBarTintColor: the status bar is then
 * made translucent, tintManager draws a view behind it, and setStatusBarTintColor picks its
 * color.
 */
public abstract class BaseFragmentActivity extends FragmentActivity {

	public String tag = getClass().getSimpleName();

	protected BaseApplication application;

	/**
	 * 状态栏着色; null unless getEnableStatusBarTintColor returns true.
	 */
	protected SystemBarTint tintManager;

	/**
	 * Whether the status bar is made translucent and tinted. Off by default.
	 */
	protected boolean getEnableStatusBarTintColor() {
		return false;
	}

	/**
	 * Sets the color of tintManager; called from onCreate once it exists. By default the tint
	 * keeps its own half-transparent black.
	 */
	protected void setStatusBarTintColor() {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		application = BaseApplication.getInstance();
		super.onCreate(savedInstanceState);
		if (getEnableStatusBarTintColor() && SystemBarTint.isTranslucentSupported()) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			tintManager = new SystemBarTint(this);
			tintManager.setTintVisible(true);
			setStatusBarTintColor();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
}
