/*
 * Caches the avatar, title, count and follow button of one subscribing row, so the click listener
 * can change the button image directly.
 */
package com.calmeto.headline.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.calmeto.headline.widget.RoundImageView;

class SubscribingViewHolder {

	RoundImageView avatarView;
	TextView titleView;
	TextView numView;
	ImageView subscribeButton;
	final SubscribingAdapter adapter;

	SubscribingViewHolder(SubscribingAdapter subscribingAdapter) {
		adapter = subscribingAdapter;
	}
}
