package com.calmeto.headline.utils;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AbsListView;

/**
 * Layout params for a row added to a list header: full width, its own height.
 */
public class HeaderLayoutParamsFactory {

	public HeaderLayoutParamsFactory(Context context) {
	}

	public AbsListView.LayoutParams create() {
		return new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	}
}
