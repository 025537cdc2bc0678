/*
 * Caches the views of a wide single-image row; TopicAdapter sizes img to the screen width before
 * loading into it.
 */
package com.calmeto.headline.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class LongImageViewHolder {
	
	final TopicAdapter adapter;
	
	LongImageViewHolder(TopicAdapter adapter) {
		this.adapter = adapter;
	}
	
	TextView title;
	TextView top;
	TextView marker;
	ImageView img;
	TextView commentTag;
	ImageView videoIcon;
	TextView source;
}
