package com.pellezo.librarybase;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.pellezo.librarybase.util.SystemBarHelper;
import com.umeng.analytics.MobclickAgent;

/**
 * Base activity with Umeng session calls and status bar tinting. Unlike BaseFragmentActivity it
 * leaves view setup to the subclass; its only hook in onCreate is initStatusBarTint.
 */
public abstract class BaseActivity extends FragmentActivity {

	/**
	 * 状态栏着色辅助, null when needsStatusBar() is false.
	 */
	public SystemBarHelper statusBarHelper;

	protected boolean needsStatusBar() {
		return true;
	}

	/**
	 * Runs in onCreate right after statusBarHelper is made, to give the bar its colour.
	 */
	protected void initStatusBarTint() {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		MobclickAgent.openActivityDurationTrack(false);// 禁止默认的页面统计方式
		super.onCreate(savedInstanceState);
		if (needsStatusBar()) {
			statusBarHelper = new SystemBarHelper(this);
			statusBarHelper.setTintVisible(true);
			initStatusBarTint();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}
}
