/*
 * Caches the avatar, title, summary and time views of one subscription row, so the adapter fills
 * them without repeated lookups.
 */
package com.calmeto.headline.adapter;

import android.widget.TextView;

import com.calmeto.headline.widget.RoundImageView;

class SubscriptionViewHolder {
	RoundImageView avatarView;
	TextView titleView;
	TextView summaryView;
	TextView timeView;
	final SubscriptionListAdapter adapter;

	SubscriptionViewHolder(SubscriptionListAdapter subscriptionListAdapter) {
		adapter=subscriptionListAdapter;
	}
}
