/*
 * Handles the reply to saving the selected subscriptions. On success every selected entry gets its
 * record flag set. The local store is then wiped and refilled with exactly that list, the adapter
 * redraws and message 6 is sent. An error sends message 2, which SubscribingMessageHandler shows
 * as a failure or no-network toast.
 */
package com.calmeto.headline.activity;

import android.app.Activity;

import com.android.volley.VolleyError;
import com.calmeto.headline.author.AuthorErrorHandler;
import com.calmeto.headline.db.SubscribeHelper;
import com.calmeto.headline.model.ObjectResponse;

import de.greenrobot.db.Subscribe;

class SubscribingSaveCallback extends AuthorErrorHandler<ObjectResponse> {
  final SubscriptingActivity activity;

  SubscribingSaveCallback(SubscriptingActivity context, Activity activity) {
    super(activity);
    this.activity = context;
  }

  @Override
  public void a(VolleyError error) {
    activity.handler.sendEmptyMessage(2);
  }
  
  @Override
  public void a(ObjectResponse response) {
    super.a(response);
    if (response.isSuccess()) {
      for (Subscribe subscribe : activity.selectedSubscribes) {
        subscribe.setRecord_flag(true);
      }
      SubscribeHelper.getDao().deleteAll();
      SubscribeHelper.getDao().insertOrReplaceInTx(activity.selectedSubscribes);
      activity.adapter.notifyDataSetChanged();
      activity.handler.sendEmptyMessage(6);
    }
  }
}
