package com.calmeto.headline.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.calmeto.community.widget.CBSHorizontalListView;

/**
 * The sideways list of the news page header (the hot contests): the community's horizontal list,
 * under the name the headline layouts use.
 */
public class HorizontalListView extends CBSHorizontalListView {

	public HorizontalListView(Context context) {
		super(context);
	}

	public HorizontalListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
