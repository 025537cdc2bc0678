package com.calmeto.headline.adapter;

import com.android.volley.VolleyError;
import com.android.volley.c.a_2;
import com.calmeto.headline.model.ObjectResponse;

/**
 * Handles the reply to a subscribe request. On success it marks the clicked item as subscribed,
 * refreshes the list and sends message 1 to the adapter's handler. A network error sends message
 * 2.
 */
class SubscribeCallback implements a_2<ObjectResponse> {
	final SubscribeClickListener listener;

	SubscribeCallback(SubscribeClickListener listener) {
		super();
		this.listener = listener;
	}

	@Override
	public void a(VolleyError error) {
		listener.adapter.handler.sendEmptyMessage(2);
	}

	@Override
	public void a(ObjectResponse objectResponse) {
		// A reply that reports failure changes nothing.
		if (!objectResponse.isSuccess()) {
			return;
		}
		listener.adapter.subscriptions.get(listener.position).setRecord_flag(true);
		listener.adapter.notifyDataSetChanged();
		listener.adapter.handler.sendEmptyMessage(1);
	}

}
