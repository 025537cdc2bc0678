package com.calmeto.headline.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A list placed inside a scrolling page (hot comments, technical statistics): it measures all its
 * rows at full height, so the page scrolls it as a whole.
 */
public class Hot_ListView extends ListView {

	public Hot_ListView(Context context) {
		super(context);
	}

	public Hot_ListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}
}
