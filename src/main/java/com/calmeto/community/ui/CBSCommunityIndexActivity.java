/*
 * Hosts a two-page ViewPager with two tabs, hot topics at index 0 and communities at index 1, and
 * a cursor view that slides under the chosen tab. createContentView sets cursorWidth first, finds
 * the views, fills tabs in index order and sets up the pager. In non-standalone mode it restyles
 * the top bar, and in night mode also the back icon and tab colors. Tab clicks, the back button,
 * the "my community" option and page changes are handled by listener objects that get this
 * activity.
 */
package com.calmeto.community.ui;

import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nineoldandroids.view.ViewHelper;
import com.pellezo.librarybase.util.DensityUtils;
import com.calmeto.community.ColorIds;
import com.calmeto.community.CommunityLayoutIds;
import com.calmeto.community.DrawableIds;
import com.calmeto.community.ViewIds;
import com.calmeto.community.adapter.pageradapter.business.CBSCommunityViewPagerAdapter;
import com.calmeto.community.util.AppContextHolder;
import com.calmeto.community.util.ThemeUtil;
import com.calmeto.community.util.UserStateUtil;

import java.util.ArrayList;
import java.util.List;

public class CBSCommunityIndexActivity extends CBSBaseFragmentActivity {
	@Override
	protected View createContentView() {
		// This must run before initPager so that cursorWidth, 90 dp in pixels, is set before the
		// cursor is moved.
		initHeader();
		contentView = LayoutInflater.from(this).inflate(
				CommunityLayoutIds.activity_community_index_c, null);
		topBar = (RelativeLayout) contentView
				.findViewById(ViewIds.header_top_bar);
		backText = (TextView) contentView
				.findViewById(ViewIds.view_top_back);
		backIcon = (ImageView) contentView.findViewById(ViewIds.header_left_icon);
		cursorView = contentView.findViewById(ViewIds.v_community_cursor);
		viewPager = (ViewPager) contentView.findViewById(ViewIds.vp_community);
		backLayout = (RelativeLayout) contentView.findViewById(ViewIds.view_back_layout);
		optionLayout = (RelativeLayout) contentView.findViewById(ViewIds.rl_top_option);
		optionText = (TextView) contentView.findViewById(ViewIds.view_top_option);
		hotTopicTab = (TextView) contentView.findViewById(ViewIds.tab_hot_topic);
		communityTab = (TextView) contentView.findViewById(ViewIds.tab_community);
		
		// List positions must match pager pages: 0 is hot topics and 1 is communities, as in
		// updateTabSelection.
		tabs = new ArrayList<View>();
		tabs.add(hotTopicTab);
		tabs.add(communityTab);
		initPager();
		
		if (!AppContextHolder.getAppContext().isStandalone()){
			if(ThemeUtil.isNightMode(this)){
				topBar.setBackgroundColor(getResources().getColor(
								ColorIds.header_bg_tytt_night));
				backLayout.setBackgroundResource(DrawableIds.back_selector_tytt_night);
				backIcon.setBackgroundResource(DrawableIds.back_selector_tytt_night);
				hotTopicTab.setTextColor(getResources().getColor(ColorIds.selector_community_title_night));
				communityTab.setTextColor(getResources().getColor(ColorIds.selector_community_title_night));
				optionText.setTextColor(getResources().getColor(ColorIds.gray_acafb9));
			}
		}
		
		return contentView;
	}

	@Override
	protected void initContentViews() {
		backLayout.setOnClickListener(new CloseClickListener(this));
		optionLayout.setOnClickListener(new MyCommunityClickListener(this));
		hotTopicTab.setOnClickListener(new AllTabClickListener(this));
		
		communityTab.setOnClickListener(new TabClickListener(this));
	}

	View cursorView;
	RelativeLayout topBar;
	RelativeLayout backLayout;
	RelativeLayout optionLayout;
	TextView optionText;
	TextView backText;
	ImageView backIcon;
	TextView hotTopicTab;
	TextView communityTab;
	/**
	 * Marks only the tab at index as selected. An index outside 0 to 1 leaves no tab selected.
	 */
	final void updateTabSelection(int index) {
		for (int i = 0; i < tabs.size(); i++) {
			tabs.get(i).setSelected(i == index);
		}
	}
	
	/**
	 * Sets the tab state, starts the cursor with a step of 1 and then animates the pager to the
	 * page.
	 */
	final void onTabSelected(int index) {
		updateTabSelection(index);
		scrollCursor(index, 1);
		viewPager.setCurrentItem(index, true);
	}
	private void setupPagerCache() {
	}
	
	// moves the cursor toward the tab, doubling the step until it reaches 0 or the tab's offset
	void scrollCursor(int item, int inc) {
		// d is the cursor offset for the tab, cursorWidth × item. For example, with cursorWidth
		// 270, tab 1 gives d = 270.
		int d = cursorWidth * item;
		int target;
		
		if (item == 0) {
			target = 0;
		} else {
			target = d;
		}
		
		// Going forward from tab 0 to tab 1, starting at 0 with currentIndex 0: the steps are 1,
		// 3, 7, 15 and so on, each capped at 270. Going back to tab 0 with currentIndex 1: d is 0,
		// and 269 ≥ 0, so the target is 0 on the first call.
		int scrollLength = (int) ViewHelper.getTranslationX(cursorView);
	    
	    if (currentIndex > item) {
	    	scrollLength += -inc;
	    } else {
	    	scrollLength += inc;
	    }
	    
		if (scrollLength > 0) {
			if (scrollLength >= d) {
				target = d;
			} else {
				target = scrollLength;
			}
		}
		ViewHelper.setTranslationX(cursorView, target);
		
		// Stops once the cursor rests at 0 or at d; otherwise it recurses with the step doubled,
		// so the recursion depth grows with the log of the distance.
		if (target == 0 || target == d) {
			return;
		}else{
			scrollCursor(item, inc << 1);
			return;
		}
	}
	int cursorWidth;
	int lastOffset = 0;
	void initHeader() {
		cursorWidth = (int) DensityUtils.dpToPx(this, 90);
	}
	
	ViewPager viewPager;
	List<View> tabs;
	int pageCount = 2;
	int currentIndex = 0;
	/**
	 * The "my community" option is shown only to logged-in users, and only at setup. The pager
	 * builds pageCount fragments, and tab 0 starts selected.
	 */
	void initPager() {
		
		if(!AppContextHolder.getAppContext().isStandalone()){
			topBar.setBackgroundColor(getResources().getColor(
							ColorIds.header_bg_tytt));
			backText.setVisibility(View.INVISIBLE);
			backIcon.setVisibility(View.VISIBLE);
		}
		if(UserStateUtil.getInstance().isLogin()){
			optionLayout.setVisibility(View.VISIBLE);
		}else{
			optionLayout.setVisibility(View.GONE);
		}
		setupPagerCache();
		viewPager.setAdapter(new CBSCommunityViewPagerAdapter(
				getSupportFragmentManager(), pageCount));
		viewPager.setOnPageChangeListener(new IndexPageChangeListener(this));
		updateTabSelection(0);
	}
}
