/*
 * Shows a list of image URLs full screen in a swipeable pager, with an "n/total" indicator.
 * initHeader reads the URL list, start page and photo type from the intent, and calls
 * finishActivity(false) when the list is empty or missing. setupViewPager fills a
 * CBSBaseViewPagerAdapter that uses CBSPhotoViewerViewHolder for each page, jumps to the start
 * page and registers this activity as the page listener. onPageSelected then keeps position and
 * the indicator text in step with swipes.
 */
package com.calmeto.community.ui.photo;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pellezo.librarybase.util.CollectionUtil;
import com.calmeto.community.ColorIds;
import com.calmeto.community.CommunityLayoutIds;
import com.calmeto.community.ViewIds;
import com.calmeto.community.adapter.pageradapter.CBSBaseViewPagerAdapter;
import com.calmeto.community.adapter.viewholder.business.CBSPhotoViewerViewHolder;
import com.calmeto.community.ui.CBSBaseActivity;
import com.calmeto.community.widget.CBSHackyViewPager;

import java.util.ArrayList;

public class CBSPhotoViewerActivity extends CBSBaseActivity implements ViewPager.OnPageChangeListener {

	int position;
	ArrayList<String> imageUrls;
	CBSBaseViewPagerAdapter<String> adapter;
	TextView positionText;
	CBSHackyViewPager viewPager;
	public int photoType;

	private void setupViewPager() {

		adapter = new CBSBaseViewPagerAdapter<String>(this, CBSPhotoViewerViewHolder.class,
				CommunityLayoutIds.item_photo_viewer_c);
		adapter.replaceItems(imageUrls);
		viewPager.setAdapter(adapter);
		viewPager.setOnPageChangeListener(this);
		// The listener is registered first, so a page change here can also reach onPageSelected.
		viewPager.setCurrentItem(position);
		// The indicator is made visible only when there are two or more pages. Starting at
		// position 0 with 5 URLs shows "1/5".
		if (adapter != null && adapter.getCount() > 1) {
			positionText.setText((position + 1) + "/" + adapter.getCount());
			positionText.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void initStatusBarTint() {
		setHeaderColor(ColorIds.black);
	}

	@Override
	protected View createContentView() {
		initHeader();
		contentView = LayoutInflater.from(this).inflate(
				CommunityLayoutIds.activity_photo_viewer_c, null);
		viewPager = (CBSHackyViewPager) contentView.findViewById(ViewIds.viewpager);
		positionText = (TextView) contentView.findViewById(ViewIds.position);
		initContentViews();
		return contentView;
	}

	@Override
	protected void initViews() {
	}

	void initContentViews() {
		setupViewPager();
	}
	
	void initHeader() {
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			imageUrls = (ArrayList<String>) extras.getSerializable("key_image_url");
			// A missing start index falls back to the first page.
			position = extras.getInt("key_photo_position", 0);
			photoType = extras.getInt("key_photo_type");
		}

		if (CollectionUtil.isEmpty(imageUrls)) {
			finishActivity(false);
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int pos) {
		// pos is zero-based, so selecting the third page shows "3/total".
		position = pos;
		if (adapter != null && adapter.getCount()>0) {
			positionText.setText((position + 1) + "/" + adapter.getCount());
		}
	}

}
