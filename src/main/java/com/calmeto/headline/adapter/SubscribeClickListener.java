/*
 * Toggles the subscription of one row when its button is tapped. For a logged-out user the change
 * is local: the flag flips, the record is inserted into or deleted from the local store, the
 * button image changes at once, and handler message 1 or 3 is sent. For a logged-in user it only
 * starts a network request. The callback for that request updates the flag and the list later.
 */
package com.calmeto.headline.adapter;

import android.app.Activity;
import android.view.View;

import com.calmeto.headline.R;
import com.calmeto.headline.UserManager;
import com.calmeto.headline.db.SubscribeHelper;
import com.calmeto.headline.business.NewsApi;
import com.umeng.analytics.MobclickAgent;

class SubscribeClickListener implements View.OnClickListener {
	final SubscribingAdapter adapter;
	final int position;
	final SubscribingViewHolder holder;
	SubscribeClickListener(SubscribingAdapter adapter, int position,
			SubscribingViewHolder holder) {
		super();
		this.adapter = adapter;
		this.position = position;
		this.holder = holder;
	}

	@Override
	public void onClick(View v) {
		if (!UserManager.getInstance().isLoggedIn()) {

			if (adapter.subscriptions.get(position).getRecord_flag() == true) {
				adapter.subscriptions.get(position).setRecord_flag(false);
				SubscribeHelper.deleteByUserId(adapter.subscriptions.get(position).getUser_id());
				adapter.handler.sendEmptyMessage(3);
			} else {
				adapter.subscriptions.get(position).setRecord_flag(true);
				// The ordered time is stamped before the insert, so the stored record carries the
				// moment it was followed.
				adapter.subscriptions.get(position).setOrdered_time(System.currentTimeMillis());
				SubscribeHelper.getDao().insert(adapter.subscriptions.get(position));
				adapter.handler.sendEmptyMessage(1);
			}

			// This local path never calls notifyDataSetChanged, so the button image is updated
			// here from the flag just set.
			if (adapter.subscriptions.get(position).getRecord_flag() == false) {
				holder.subscribeButton.setImageResource(R.drawable.subscript);
			} else {
				holder.subscribeButton.setImageResource(R.drawable.subscripted);
			}
		} else {
			if (adapter.subscriptions.get(position).getRecord_flag() == false) {
				MobclickAgent.onEvent(adapter.context, "SUBSCRIPT_CLICK_SUBSCRIPT");
				NewsApi.subscribe(adapter.subscriptions.get(position).getUser_id(),
						adapter.context, new SubscribeCallback(this));
			} else {
				MobclickAgent.onEvent(adapter.context, "SUBSCRIPT_CLICK_UNSUBSCRIPT");
				NewsApi.cancelSubscription(adapter.subscriptions.get(position).getUser_id(),
					adapter.context,
						new UnsubscribeCallback(this, (Activity) adapter.context));
			}

		}

	}
}
