/*
 * Click handler for one channel row: it marks that channel's id as selected, which redraws the
 * list, then passes the row position to the adapter's callback if one is set.
 */
package com.calmeto.headline.adapter;

import android.view.View;

class ChannelClickListener implements View.OnClickListener {
	final int position;
	/** 构造函数 */
	ChannelClickListener(final ChannelDialogAdapter adapter, final int position) {
		this.adapter = adapter;
		this.position = position;
	}

	final ChannelDialogAdapter adapter;

	@Override
	public void onClick(final View v) {
		adapter.setSelectedId(adapter.channels.get(position).id);
		if (adapter.listener != null) {
			adapter.listener.onValue(position);
		}
	}
}
