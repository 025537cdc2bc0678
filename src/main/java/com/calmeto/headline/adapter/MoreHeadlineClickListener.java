/*
 * Starts the more-headlines screen with the adapter's searchKey as the "searchKey" extra; the key
 * is read at click time, not when the listener is created.
 */
package com.calmeto.headline.adapter;

import android.view.View;

import com.calmeto.headline.activity.MoreHeadlineActivity_;

class MoreHeadlineClickListener implements View.OnClickListener {
	final HeadlineItemHolder holder;
	MoreHeadlineClickListener(HeadlineItemHolder holder) {
		this.holder = holder;
	}
	
	@Override
	public void onClick(View v) {
		MoreHeadlineActivity_.createIntentBuilder(holder.adapter.context).extra("searchKey", holder.adapter.searchKey).start();
	}
}
