package com.calmeto.headline.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The root of the chat screen, a RelativeLayout the chat layout names by this class.
 */
public class SensiRelativeLayout extends RelativeLayout {

	public SensiRelativeLayout(Context context) {
		super(context);
	}

	public SensiRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
