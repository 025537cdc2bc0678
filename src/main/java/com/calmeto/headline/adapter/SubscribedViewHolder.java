/*
 * Holds the name, remove icon and drag handle of one subscribed-category row, tied to its
 * SubscribedCategoryAdapter.
 */
package com.calmeto.headline.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class SubscribedViewHolder {

	final SubscribedCategoryAdapter adapter;

	SubscribedViewHolder(SubscribedCategoryAdapter adapter) {
		this.adapter = adapter;
	}

	TextView name;
	ImageView removeIcon;
	ImageView dragHandle;
}
