/*
 * Holds a sticky date header for HeadlineAdapter: inflate builds the view from the stored layout
 * id, finds the date text and time layout, and tags the view with this holder so getHeaderView can
 * rebind a reused header.
 */
package com.calmeto.headline.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calmeto.headline.R;

class StickyHeaderHolder { 

	final HeadlineAdapter adapter;
	int layoutId;
	TextView dateView;
	LinearLayout timeLayout;

	public StickyHeaderHolder(HeadlineAdapter adapter, int layoutId){
		this.adapter = adapter;
		this.layoutId = layoutId;
	}
	public View inflate(LayoutInflater inflater){

		View rootView = inflater.inflate(layoutId, null);
		timeLayout=(LinearLayout) rootView.findViewById(R.id.ll_time);
		dateView=(TextView) rootView.findViewById(R.id.tv_date);
		rootView.setTag(this);
		return rootView;
	}
}
