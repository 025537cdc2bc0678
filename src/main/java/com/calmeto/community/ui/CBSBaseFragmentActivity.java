/*
 * Base fragment activity with the same flow as the plain base activity. It applies the theme,
 * builds the content view through createContentView and then calls initContentViews. The header
 * widget is looked up lazily in contentView, and its helpers throw when the layout lacks a
 * CBSHeaderBackTopView with id id_top. This class also offers a second header option, option icons
 * and access to the option's TextView. It takes the initViews hook to set the status-bar tint from
 * standalone mode and night mode.
 */
package com.calmeto.community.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pellezo.librarybase.BaseFragmentActivity;
import com.pellezo.librarybase.util.ObjectUtils;
import com.pellezo.librarybase.util.SystemBarHelper;
import com.calmeto.community.ColorIds;
import com.calmeto.community.StyleRes;
import com.calmeto.community.ViewIds;
import com.calmeto.community.util.AppContextHolder;
import com.calmeto.community.util.ThemeUtil;
import com.calmeto.community.widget.CBSHeaderBackTopView;

public abstract class CBSBaseFragmentActivity extends BaseFragmentActivity {

	protected View contentView;
	protected CBSHeaderBackTopView header;
	
	public void finishActivity(boolean transition){
		if (transition){
			super.finish();
		} else {
			super.finish();
		}
	}
	
	protected void showBackButton(boolean visible){
		initHeader();
		header.setBackVisible(visible);
	}
	
	/**
	 * 初始化Headerbar
	 */
	private void initHeader(){
		// The first successful lookup is cached. This needs contentView to be set, or it throws a
		// NullPointerException.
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
	    // Only the status bar is tinted. The call does nothing where translucent bars are
	    // unsupported.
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
	protected void setHeaderOption(String title, int drawableId, View.OnClickListener listener) {
		initHeader();
		// This fills the first option slot. setHeaderOption2 fills the separate second slot
		// through setOption02.
		header.setOption(title, drawableId, listener);
	}
	
	/**
     * 设置Header栏标题
     */
    protected void setHeaderTitleRes(int title) {
        initHeader();
        header.setTitle(getString(title));
    }
    
    /**
     * 设置Header栏第二个选项
     */
    protected void setHeaderOption2(String title, int drawableId, View.OnClickListener listener) {
        initHeader();
        header.setOption02(title, drawableId, listener);
    }
    
    /**
     * 获取Header栏选项View
     */
    protected TextView getHeaderOptionView() {
        initHeader();
        // The returned view belongs to the header, so changes to it show in the bar directly.
        return header.getOptionView();
    }

	/**
	 * 初始化Views
	 */
	protected abstract void initContentViews();
	
	 /**
     * 创建View
     */
    protected abstract View createContentView();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The theme is set before createContentView, so layouts inflated there use the chosen day
		// or night theme.
		if (ThemeUtil.isNightMode(this)) {
			setTheme(StyleRes.NightAppTheme);
		} else {
			setTheme(StyleRes.AppTheme);
		}
		contentView = createContentView();
		if(contentView != null) 
			setContentView(contentView);
		// Subclass setup goes in initContentViews, because initViews is taken here by the
		// status-bar tint.
		initContentViews();
	}

	@Override
	public void finish() {
		// Every finish goes through finishActivity, so one override in a subclass controls how the
		// activity closes.
		finishActivity(true);
	}
	
	protected boolean isHeaderEnabled() {
		return SystemBarHelper.isTranslucentSupported();
	}
	
	@Override
	protected boolean needsStatusBar() {
		// The status bar is tinted only when translucent bars are supported.
		return isHeaderEnabled();
	}
	
	@Override
	protected void initViews() {
		if (needsStatusBar()) {
		    // bg_header is used in standalone mode regardless of theme. Otherwise the colour
		    // follows night mode.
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
