/*
 * Base activity that applies the day or night theme, then asks the subclass for its content view
 * and lets it wire that view up. onCreate runs super.onCreate, setTheme, createContentView,
 * setContentView (skipped when the view is null) and initViews, in that order. The header helpers
 * find the header widget in contentView on first use and keep it. Whether the status bar is tinted
 * depends only on translucent-bar support, and the tint colour depends on standalone mode and
 * night mode.
 */
package com.calmeto.community.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.pellezo.librarybase.BaseActivity;
import com.pellezo.librarybase.util.DimenUtils;
import com.pellezo.librarybase.util.ObjectUtils;
import com.pellezo.librarybase.util.SystemBarHelper;
import com.calmeto.community.ColorIds;
import com.calmeto.community.StyleRes;
import com.calmeto.community.ViewIds;
import com.calmeto.community.util.AppContextHolder;
import com.calmeto.community.util.ThemeUtil;
import com.calmeto.community.widget.CBSHeaderBackTopView;

public abstract class CBSBaseActivity extends BaseActivity{
	
	protected View contentView;
	protected CBSHeaderBackTopView header;
	
	/**
	 * Both values of transition end in the framework finish.
	 */
	public void finishActivity(boolean transition){
		if (transition){
			super.finish();
		} else {
			super.finish();
		}
	}
	
	protected void showBackButton(boolean visible){
		// This throws if contentView is still null, or if its layout has no CBSHeaderBackTopView
		// with id id_top.
		initHeader();
		header.setBackVisible(visible);
	}
	
	/**
	 * 初始化Headerbar
	 */
	private void initHeader(){
		// The header is looked up only once and then reused, so a layout swapped in later is not
		// searched again.
		if (ObjectUtils.isNull(header)){
			header = (CBSHeaderBackTopView)contentView.findViewById(ViewIds.id_top);
		}
		if (ObjectUtils.isNull(header)){
			throw new RuntimeException("If you need use HeadBar, Please add CBSHeaderBackTopView in your layout xml file, or you forget add id 'id_top' ? ");
		}
	}
	
	/**
	 * 设置Header栏背景
	 */
	public void setHeaderColor(int colorId) {
	    // Only the status-bar tint changes, not the header view. Nothing happens when translucent
	    // bars are unsupported.
	    if (needsStatusBar()) statusBarHelper.setTintColor(getResources().getColor(colorId));
	}
	
	/**
	 * 设置Header栏标题
	 */
	protected void setHeaderTitle(CharSequence title) {
		initHeader();
		header.setTitle(title);
	}
	
	/**
	 * 设置Header栏选项
	 */
	protected void setHeaderOption(String title, View.OnClickListener listener) {
		initHeader();
		header.setOption(title, listener);
	}
	
	/**
	 * 设置Header栏选项
	 */
	protected void setHeaderOptionRes(int title, View.OnClickListener listener) {
		initHeader();
		header.setOption(getString(title), listener);
	}

	/**
	 * 初始化Views
	 */
	protected abstract void initViews();
	
	 /**
     * 创建View
     */
    protected abstract View createContentView();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The theme is chosen before createContentView inflates anything, so the layout picks up
		// the night or day attributes.
		if (ThemeUtil.isNightMode(this)) {
			setTheme(StyleRes.NightAppTheme);
		} else {
			setTheme(StyleRes.AppTheme);
		}
		contentView = createContentView();
		if(contentView != null) 
			setContentView(contentView);
		initViews();
	}

	@Override
	public void finish() {
		// Every finish goes through finishActivity, so a subclass can override that one method to
		// change how the activity ends.
		finishActivity(true);
	}
	
	protected boolean isHeaderEnabled() {
		return SystemBarHelper.isTranslucentSupported();
	}
	
	protected void adjustHeaderHeight() {
		// The height is forced only where translucent bars are unsupported, setting the id_top
		// view to 50 dp converted with the display metrics. A header without layout params is left
		// as it is.
		if (!isHeaderEnabled()) {
			View head = contentView.findViewById(ViewIds.id_top);
			if (!ObjectUtils.isNull(head)) {
				ViewGroup.LayoutParams lp = head.getLayoutParams();
				int head_height = DimenUtils.dipToPx(50, getResources().getDisplayMetrics());
				if (!ObjectUtils.isNull(lp)) {
					lp.height = head_height;
					head.setLayoutParams(lp);
				}
			}
		}
	}
	
	@Override
	protected boolean needsStatusBar() {
		return isHeaderEnabled();
	}
	
	@Override
	protected void initStatusBarTint() {
		if (needsStatusBar()) {
		    // Standalone mode always uses bg_header. Otherwise the night or day header colour
		    // follows the current theme.
		    if (AppContextHolder.getAppContext().isStandalone()) {
		        this.statusBarHelper.setTintColor(getResources().getColor(ColorIds.bg_header));
		    } else if (ThemeUtil.isNightMode(this)) {
		        this.statusBarHelper.setTintColor(getResources().getColor(ColorIds.header_bg_tytt_night));
		    } else {
		        this.statusBarHelper.setTintColor(getResources().getColor(ColorIds.header_bg_tytt));
		    }
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
