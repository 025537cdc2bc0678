/*
 * Holds the one TextView of a section header row so it can be reused across recycled rows.
 */
package com.calmeto.headline.adapter;

import android.widget.TextView;

class LabelViewHolder {
	
	final TopicAdapter adapter;
	
	LabelViewHolder(TopicAdapter adapter) {
		this.adapter = adapter;
	}
	
	TextView label;	
}
