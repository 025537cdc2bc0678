package com.calmeto.headline.adapter;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calmeto.headline.R;

/**
 * When a(...) runs, it calls the superclass first, then gives the title bar the shadow background
 * and white text. getView resets both before each load.
 */
class ImageShadowListener extends com.d.a.b.f.c {

	final TextView titleView;
	final LinearLayout layout;
	final HeadlineAdapter adapter;

	ImageShadowListener(HeadlineAdapter  adapter, LinearLayout layout, TextView titleView){
    	super();
    	this.adapter = adapter;
    	this.layout = layout;
    	this.titleView = titleView;
	}

	@Override
	public void a(String imageUri, View view, Bitmap loadedImage) {
		super.a(imageUri, view, loadedImage);
		layout.setBackgroundResource(
				R.drawable.item_head_shadow);
		titleView.setTextColor(
				Color.WHITE);
	}
}
