package com.calmeto.headline.adapter;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calmeto.headline.R;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * When onLoadingComplete runs, it calls the superclass first, then gives the title bar the shadow background
 * and white text. getView resets both before each load.
 */
class ImageShadowListener extends SimpleImageLoadingListener {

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
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		super.onLoadingComplete(imageUri, view, loadedImage);
		layout.setBackgroundResource(
				R.drawable.item_head_shadow);
		titleView.setTextColor(
				Color.WHITE);
	}
}
