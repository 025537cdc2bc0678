/*
 * Minimal adapter contract for the nine-grid layout: a count and a view for each position, built
 * from a context and an untyped item list.
 */
package com.calmeto.community.widget.ninegridview;

import android.content.Context;
import android.view.View;

import java.util.List;

public abstract class NineGridAdapter {

	protected Context context;
	protected List items; 
	
	/**
	 * @param items 数据
	 */
	public NineGridAdapter(Context context, List items) {
		this.context = context;
		this.items = items;
	}
	
	public abstract int getCount();
	public abstract View getView(int position, View convertView);
	
}
