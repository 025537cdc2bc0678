/*
 * Opens the first headline of the block through SearchResultAdapter.openHeadline with the
 * adapter's context; the headline is fixed when the listener is created.
 */
package com.calmeto.headline.adapter;

import android.view.View;

import de.greenrobot.db.Headline;

class HeadlineFirstClickListener implements View.OnClickListener {
	final HeadlineItemHolder holder;
	final Headline headline;
	HeadlineFirstClickListener(HeadlineItemHolder holder,Headline headline) {
		this.holder=holder;
		this.headline = headline;
	}
	
	@Override
	public void onClick(View v) {
		SearchResultAdapter.openHeadline(holder.adapter.context,headline);
	}
}
