/*
 * The contract UpcomingEventAdapter uses to create, tag and bind each row of its event list.
 */
package com.calmeto.headline.adapter;

import android.view.View;

import de.greenrobot.db.UpComingEvent;

interface ItemHolder {

	/**
	 * @描述：获取itemView
	 */
	public View getItemView();

	/**
	 * @描述：绑定UI
	 * @param event
	 */
	public void bind(UpComingEvent event);

}
