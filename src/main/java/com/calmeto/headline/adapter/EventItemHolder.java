/*
 * Event row contract: createView builds the row before bind fills it.
 */
package com.calmeto.headline.adapter;

import android.view.View;

import de.greenrobot.db.UpComingEvent;

/**
 * 事件item处理接口
 */
interface EventItemHolder {

	public View createView();
	
	public void bind(int position,UpComingEvent event);
}
