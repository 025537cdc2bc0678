/*
 * Caches the views of an image-and-text row so TopicAdapter.getView can rebind a recycled row
 * without another findViewById.
 */
package com.calmeto.headline.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ImageTextViewHolder {
	
	final TopicAdapter adapter;
	
	ImageTextViewHolder(TopicAdapter adapter) {
		this.adapter = adapter;
	}
		
	TextView top;
	TextView marker;
	ImageView imgIcon;
	TextView title;
	TextView content;
	ImageView videoIcon;
	TextView commentTag;
	TextView source;
}
