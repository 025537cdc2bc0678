/*
 * Holds the inflated view for the anchor row that UpcomingEventAdapter shows at position zero. Its
 * bind does nothing, so that row only ever shows its static layout.
 */
package com.calmeto.headline.adapter;

import android.view.LayoutInflater;
import android.view.View;

import de.greenrobot.db.UpComingEvent;

class AnchorItemHolder extends Object implements ItemHolder {
	View itemView;

	final UpcomingEventAdapter owner;

	public AnchorItemHolder(UpcomingEventAdapter owner, int resId, LayoutInflater inflater) {
		super();
		this.owner=owner;
		itemView = inflater.inflate(resId, null);
	}
	@Override
	public View getItemView() {
		return itemView;
	}

	@Override
	public void bind(UpComingEvent data) {

	}

}
