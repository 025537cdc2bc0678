/*
 * Base activity for the app's screens. In onCreate it gets the default disk cache and picks the
 * night or day theme from a stored preference. Status-bar tinting follows whether transparent
 * status bars are enabled. After their views exist, subclasses call setTopbarHeightDynamic to size
 * the header bar and its icons. They call switchFragment to show one fragment at a time in a
 * container, and mCurrentFragment remembers the visible one between calls.
 */
package com.calmeto.headline.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup.LayoutParams;

import com.calmeto.androidbasecore.BaseFragmentActivity;
import com.calmeto.androidbasecore.util.DensityUtils;
import com.calmeto.androidbasecore.util.ObjectUtils;
import com.calmeto.androidbasecore.util.StatusBarUtils;
import com.calmeto.community.util.ThemeUtil;
import com.calmeto.headline.R;
import com.calmeto.headline.utils.DiskCache;
import com.calmeto.headline.utils.PreferenceUtils;

public class BaseActivity extends BaseFragmentActivity {

	/**
	 * Assigned in onCreate and null before that.
	 */
	protected DiskCache mCache;

	/** 当前显示的 fragment (switchFragment 切换) */
	protected Fragment mCurrentFragment;

	/**
	 * @Description: 是否开启内容偏移替换状态栏
	 * @return boolean
	 */
	protected boolean getStatusBarTransparentEnable() {
		// Single switch read by getEnableStatusBarTintColor and setTopbarHeightDynamic, so
		// overriding it changes tinting and header sizing together.
		return StatusBarUtils.isTransparentEnabled();
	}

	/**
	 * @Description: 重写基类方法，开启状态栏内容偏移
	 */
	@Override
	protected boolean getEnableStatusBarTintColor() {
		return getStatusBarTransparentEnable();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mCache = DiskCache.getDefault(this);
		// A true "mode_no_night" value selects the night theme. The theme is set after
		// super.onCreate, so subclasses must still call setContentView after this for their
		// content to use it.
		if (PreferenceUtils.getBoolean("mode_no_night", false)) {
			this.setTheme(R.style.NightAppTheme);
		} else {
			this.setTheme(R.style.AppTheme);
		}

	}

	/**
	 * @Description: 重写基类方法，设置tintManager 的颜色
	 * @return void
	 */
	@Override
	protected void setStatusBarTintColor() {
		// Night mode uses the dark colour and day mode the header background colour. Nothing is
		// tinted while tinting is off.
		if (getEnableStatusBarTintColor()) {
			if (ThemeUtil.isNightMode(this)) {
				tintManager.setTintColor(getResources().getColor(R.color.dark_2c2e34));
			} else {
				tintManager.setTintColor(getResources().getColor(R.color.header_bg));
			}
		}
	}

	/**
	 * @Description: 设置top bar 的高度
	 * @return void
	 */
	protected void setTopbarHeightDynamic() {
		// Only runs when the status bar is not transparent. The bar is then forced to 50dp and
		// each icon found gets the same size, so at density 3.0 both become about 150px.
		if (!getStatusBarTransparentEnable()) {
			final View topbar = findViewById(R.id.header_top_bar);
			if (!ObjectUtils.isNull(topbar)) {
				LayoutParams params = topbar.getLayoutParams();
				int topbarHeightDefalt = DensityUtils.dipToPx(50, this.getResources().getDisplayMetrics());
				if (!ObjectUtils.isNull(params)) {
					params.height = topbarHeightDefalt;
					topbar.setLayoutParams(params);
				}
				View leftIcon = topbar.findViewById(R.id.header_left_icon);
				if (!ObjectUtils.isNull(leftIcon)) {
					LayoutParams leftParams = leftIcon.getLayoutParams();
					leftParams.width = topbarHeightDefalt;
					leftParams.height = topbarHeightDefalt;
					leftIcon.setLayoutParams(leftParams);
				}
				View icon = topbar.findViewById(R.id.header_right_icon);
				if (!ObjectUtils.isNull(icon)) {
					LayoutParams iconParams = icon.getLayoutParams();
					iconParams.width = topbarHeightDefalt;
					iconParams.height = topbarHeightDefalt;
					icon.setLayoutParams(iconParams);
				}
				// `icon` is reused for each lookup. The add-subscription icon is only resized
				// while visible.
				if (!ObjectUtils.isNull(icon = topbar.findViewById(R.id.header_addSub_icon)) && icon.getVisibility() == View.VISIBLE) {
					LayoutParams iconParams = icon.getLayoutParams();
					iconParams.width = topbarHeightDefalt;
					iconParams.height = topbarHeightDefalt;
					icon.setLayoutParams(iconParams);
				}
				// The add-all and search icons only get their height changed and keep their width.
				if (!ObjectUtils.isNull(icon = topbar.findViewById(R.id.header_addAllSub_icon)) && icon.getVisibility() == View.VISIBLE) {
					LayoutParams iconParams = icon.getLayoutParams();
					iconParams.height = topbarHeightDefalt;
					icon.setLayoutParams(iconParams);
				}
				if (!ObjectUtils.isNull(icon = topbar.findViewById(R.id.header_search_icon)) && icon.getVisibility() == View.VISIBLE) {
					LayoutParams iconParams = icon.getLayoutParams();
					iconParams.height = topbarHeightDefalt;
					icon.setLayoutParams(iconParams);
				}

			}
		}
	}

	/**
	 * @Description: 在容器中切换显示的 fragment: 隐藏当前的, 已添加过的直接显示, 否则添加
	 * @return void
	 */
	protected void switchFragment(int containerId, boolean added, Fragment fragment) {
		// A null fragment or the one already shown does nothing, so repeated taps create no extra
		// transactions.
		if (ObjectUtils.isNull(fragment) || fragment == mCurrentFragment) {
			return;
		}
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		// Hiding instead of removing keeps the previous fragment's view and state for a later
		// show.
		if (!ObjectUtils.isNull(mCurrentFragment)) {
			transaction.hide(mCurrentFragment);
		}
		// The caller says whether the fragment was already added. On first use it is added with
		// its simple class name as tag.
		if (added) {
			transaction.show(fragment);
		} else {
			transaction.add(containerId, fragment, fragment.getClass().getSimpleName());
		}
		// Lets the switch go through even after the activity state has been saved, but such a
		// change may be lost on restore.
		transaction.commitAllowingStateLoss();
		// Recorded right away so the next call compares against this fragment.
		mCurrentFragment = fragment;
	}

	/**
	 * @Description: 动态设置状态栏颜色
	 * @return void
	 */
	protected void setStatusBarTintColor(int color) {
		// Takes a colour resource id, not a colour value.
		if (getEnableStatusBarTintColor()) {
			tintManager.setTintColor(getResources().getColor(color));
		}
	}

}
