package com.calmeto.headline.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calmeto.headline.widget.RoundImageView;

/**
 * 用于ViewHolder的类
 * 
 *
 */
class NewsItemHolder2{
	RoundImageView avatar;
	TextView titleText;
	TextView subtitleText;
	TextView contentText;
	LinearLayout firstLayout;
	TextView infoText;
	TextView extraText;
	ImageView icon;
	LinearLayout secondLayout;
	/**
	 * Only the item view is set on construction; every widget field stays null until something
	 * assigns it.
	 */
	final NewsItemView itemView;
	NewsItemHolder2(NewsItemView itemView){
		this.itemView=itemView;
	}
}
