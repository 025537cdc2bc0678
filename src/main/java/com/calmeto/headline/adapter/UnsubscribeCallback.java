/*
 * Handles the reply to an unsubscribe request. The response first goes to AuthorErrorHandler. On
 * success the item is then marked as unsubscribed, the list refreshed, and message 3 sent to the
 * adapter's handler. A network error sends message 4.
 */
package com.calmeto.headline.adapter;

import android.app.Activity;

import com.android.volley.VolleyError;
import com.calmeto.headline.model.ObjectResponse;
import com.calmeto.headline.author.AuthorErrorHandler;

class UnsubscribeCallback extends AuthorErrorHandler<ObjectResponse> {
	final SubscribeClickListener listener;

	UnsubscribeCallback(SubscribeClickListener listener,
			Activity context) {
		super(context);
		this.listener = listener;
	}

	@Override
	public void a(VolleyError error) {
		listener.adapter.handler.sendEmptyMessage(4);
	}

	@Override
	public void a(ObjectResponse objectResponse) {
		super.a(objectResponse);
		if (objectResponse.isSuccess()) {
			listener.adapter.subscriptions.get(listener.position).setRecord_flag(false);
			listener.adapter.notifyDataSetChanged();
			listener.adapter.handler.sendEmptyMessage(3);
		}

	}

}
