/*
 * Keeps the index screen's tab cursor in step with the ViewPager, both while a page is dragged and
 * when a page settles.
 */
package com.calmeto.community.ui;

import android.support.v4.view.ViewPager;

class IndexPageChangeListener implements ViewPager.OnPageChangeListener {
	final CBSCommunityIndexActivity activity;

	IndexPageChangeListener( CBSCommunityIndexActivity activity ) {
		this.activity = activity;
	}

	@Override
	public void onPageScrollStateChanged( int state ) {

	}

	@Override
	public void onPageScrolled( int index, float positionOffset, int positionOffsetPixels ) {
		// The cursor moves by cursorWidth per page. With a width of 200, index 0 and offset 0.5,
		// it sits at 100. An offset of 0 is skipped, and onPageSelected places the cursor once the
		// page settles.
		if ( positionOffset != 0 ) {
			com.nineoldandroids.view.ViewHelper.setTranslationX( activity.cursorView, activity.cursorWidth * ( index + positionOffset ) );
		}

	}

	@Override
	public void onPageSelected( int index ) {
		activity.updateTabSelection( index );
		com.nineoldandroids.view.ViewHelper.setTranslationX( activity.cursorView, activity.cursorWidth * index );
		// currentIndex is stored after the tab highlight and the cursor have been updated.
		activity.currentIndex = index;
	}
}
