/*
 * Caches the four child views of an inflated grid cell so rebinding skips view lookups, and keeps
 * the adapter that made it.
 */
package com.calmeto.community.widget.ninegridview;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder {
	
	final PhotoGridAdapter adapter;
	
	ViewHolder(PhotoGridAdapter adapter) {
		this.adapter = adapter;
	}
	
	ImageView image;
	FrameLayout gifContainer;
	ImageView gifIcon;
	TextView sizeLabel;

}
