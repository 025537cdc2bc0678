package com.calmeto.community.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * GridView that is as tall as all its rows and never scrolls itself, for use inside a scrolling
 * parent.
 */
public class CBSUnScrolledGridView extends GridView {

	public CBSUnScrolledGridView(Context context) {
		super(context);
	}

	public CBSUnScrolledGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CBSUnScrolledGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The largest size a measure spec can carry, so every row gets measured.
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}
}
