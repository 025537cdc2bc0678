/*
 * Holds the title, content and avatar views of a right-side (user) feedback row. It is stored as
 * the row's tag so the adapter can reuse the row.
 */
package com.calmeto.headline.activity;

import android.widget.TextView;

import com.calmeto.headline.widget.RoundImageView;

class FeedbackUserViewHolder {
	final FeedbackReplyAdapter adapter;

	FeedbackUserViewHolder(FeedbackReplyAdapter adpt) {
		adapter = adpt;
	}

	TextView titleView;
	TextView contentView;
	RoundImageView headImageView;
}
