/*
 * Caches a channel row's name text and divider view so recycled rows skip the findViewById
 * lookups.
 */
package com.calmeto.headline.adapter;

import android.view.View;
import android.widget.TextView;

class ChannelViewHolder {
	/** 构造函数 */

	ChannelViewHolder(ChannelDialogAdapter adapter) {
		this.adapter = adapter;
	}

	final ChannelDialogAdapter adapter;

	TextView nameView;
	
	View dividerView;
}
