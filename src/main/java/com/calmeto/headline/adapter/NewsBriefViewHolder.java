/*
 * Caches the child views of one news brief row, so NewsBriefAdapter fills them without repeated
 * lookups. It also keeps a reference to its adapter.
 */
package com.calmeto.headline.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class NewsBriefViewHolder {

	ImageView iconView;
	TextView titleView;
	TextView contentView;
	TextView markerView;
	TextView topView;
	TextView commentTagView;
	TextView sourceView;
	ImageView videoView;
	final NewsBriefAdapter adapter;
	NewsBriefViewHolder(NewsBriefAdapter adapter) {
		this.adapter=adapter;
	}

}
