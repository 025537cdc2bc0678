/*
 * Fades the community details headers as the list scrolls. Only onScroll does work, and the other
 * callbacks are empty.
 */
package com.calmeto.community.ui;

import android.view.View;
import android.widget.AbsListView;

import com.calmeto.community.util.ListScrollUtil;
import com.calmeto.community.util.MathUtil;
import com.calmeto.community.widget.pullrefresh.PullScrollListener;

class CommunityDetailScrollListener implements PullScrollListener {
	final CBSCommunityDetailsActivity activity;

	CommunityDetailScrollListener( CBSCommunityDetailsActivity activity ) {
		this.activity = activity;
	}

	@Override
	public void onScrolling( View view ) {}

	@Override
	public void onScroll( AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount ) {
		// Cross-fades the two headers by how far the list has scrolled past the header height
		float    value    = ListScrollUtil.getScrollY( activity.listView ) / activity.headerHeight;
		// Clamping keeps both alphas within 0..1. At the top, value is 0, so headerLayout is
		// invisible and secondHeader is opaque. Once the scroll reaches headerHeight or beyond,
		// value is at least 1 and the two are reversed.
		float    contentY = MathUtil.clamp( value, 0.0F, 1.0F );
		com.nineoldandroids.view.ViewHelper.setAlpha( activity.headerLayout, contentY );
		com.nineoldandroids.view.ViewHelper.setAlpha( activity.secondHeader, MathUtil.clamp( 1.0F - value, 0.0F, 1.0F ) );
	}

	@Override
	public void onScrollStateChanged( AbsListView view, int scrollState ) {}
}
