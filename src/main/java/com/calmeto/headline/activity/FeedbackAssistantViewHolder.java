/*
 * Holds the title, content and avatar views of a left-side (assistant or developer) feedback row.
 * It is stored as the row's tag so the adapter can reuse the row.
 */
package com.calmeto.headline.activity;

import android.widget.TextView;

import com.calmeto.headline.widget.RoundImageView;

class FeedbackAssistantViewHolder {
	final FeedbackReplyAdapter adapter;

	FeedbackAssistantViewHolder(FeedbackReplyAdapter adpt) {
		adapter = adpt;
	}

	TextView titleView;
	TextView contentView;
	RoundImageView headImageView;
}
