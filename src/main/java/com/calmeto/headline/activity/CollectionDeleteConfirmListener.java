/*
 * Confirm button of the delete dialog, acting on the subscription at the activity's currentIndex.
 * For a logged-in user the removal goes to the server through NewsApi, and
 * CollectionDeleteCallback updates the list when the reply arrives. Otherwise the entry is dropped
 * from the list and from the SubscribeHelper store at once. Fast repeat taps are ignored.
 */
package com.calmeto.headline.activity;

import android.content.DialogInterface;
import android.view.View;

import com.calmeto.headline.UserManager;
import com.calmeto.headline.business.NewsApi;
import com.calmeto.headline.db.SubscribeHelper;
import com.calmeto.headline.utils.ClickUtils;
import com.umeng.analytics.MobclickAgent;

class CollectionDeleteConfirmListener implements DialogInterface.OnClickListener {

  final SubscriptedActivity activity;

  CollectionDeleteConfirmListener(SubscriptedActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
  if (!ClickUtils.isFastClick()) { 
    if (UserManager.getInstance().isLoggedIn()) {
      NewsApi.cancelSubscription(activity.subscribes.get(activity.currentIndex).getUser_id(),
          activity.requestTag, new CollectionDeleteCallback(this, activity));
    } else {
      // remove returns the entry it drops, so the list and the local store lose the same author in
      // one step.
      SubscribeHelper.deleteByUserId(this.activity.subscribes.remove(activity.currentIndex).getUser_id());
      activity.adapter.setSubscriptions(this.activity.subscribes);
      activity.adapter.notifyDataSetChanged();
      if(activity.subscribes.size() == 0){
        activity.noDataImage.setVisibility(View.VISIBLE);
      }
    }
    MobclickAgent.onEvent(this.activity, "COLLECTION_CLICK_DELETE_CONFIRM");
  }
  }

}
