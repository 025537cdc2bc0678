package com.calmeto.community.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager for zoomable photos. A multi-touch gesture that a zoomed photo hands back can reach
 * the pager with a pointer it no longer knows, which makes ViewPager throw; such an event is
 * ignored instead.
 */
public class CBSHackyViewPager extends ViewPager {

	public CBSHackyViewPager(Context context) {
		super(context);
	}

	public CBSHackyViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		try {
			return super.onInterceptTouchEvent(ev);
		} catch (IllegalArgumentException e) {
			return false;
		}
	}
}
