/*
 * Holds the name label and add icon of one unsubscribed-category row.
 */
package com.calmeto.headline.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class NotSubscribedViewHolder {
	TextView name;
	ImageView addIcon;
}
