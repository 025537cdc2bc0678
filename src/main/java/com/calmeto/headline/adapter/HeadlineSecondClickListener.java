/*
 * Opens the second headline of the block through SearchResultAdapter.openHeadline; the headline is
 * null when the block has one item, and that slot is then invisible.
 */
package com.calmeto.headline.adapter;

import android.view.View;

import de.greenrobot.db.Headline;

class HeadlineSecondClickListener implements View.OnClickListener {
	final HeadlineItemHolder holder;
	final Headline headline;
	HeadlineSecondClickListener(HeadlineItemHolder holder,Headline headline) {
		this.holder=holder;
		this.headline = headline;
	}
	
	@Override
	public void onClick(View v) {
		SearchResultAdapter.openHeadline(holder.adapter.context,headline);
	}
}
