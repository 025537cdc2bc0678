/*
 * A RelativeLayout that calls AppUtils.hideKeyboardIfActive with its context and itself for every
 * touch event, and then dispatches the event normally.
 */
package com.calmeto.headline.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.calmeto.headline.utils.AppUtils;

public class DispatchRelativeLayout extends RelativeLayout {

	/**
	 * Kept from construction for the keyboard call.
	 */
	private Context context;
	public DispatchRelativeLayout(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
	}

	public DispatchRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	public DispatchRelativeLayout(Context context) {
		super(context);
		this.context = context;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Runs for each event of a gesture, moves included. The event is still dispatched
		// afterwards, because this call does not consume it.
		AppUtils.hideKeyboardIfActive(context,this);
		return super.dispatchTouchEvent(ev);
	}

}
