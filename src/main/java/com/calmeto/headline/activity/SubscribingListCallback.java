/*
 * Loads pages of subscriptions into SubscriptingActivity's selectedSubscribes. A page value of 0
 * means a fresh load that clears the list first; later pages are appended. When no user is logged
 * in, entries whose user id is in selectedUserIds get their record flag set. page then moves to
 * the last entry's sort value. An error shows a toast and finishes the activity.
 */
package com.calmeto.headline.activity;

import android.app.Activity;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.calmeto.headline.R;
import com.calmeto.headline.UserManager;
import com.calmeto.headline.author.AuthorErrorHandler;
import com.calmeto.headline.model.ObjectResponse;

import de.greenrobot.db.Subscribe;

class SubscribingListCallback extends AuthorErrorHandler<ObjectResponse> {
  final SubscriptingActivity activity;

  SubscribingListCallback(SubscriptingActivity context, Activity activity) {
    super(activity);
    this.activity = context;
  }

  @Override
  public void a(VolleyError error) {
    Toast.makeText(this.activity, R.string.subscibe_null, Toast.LENGTH_LONG).show();
    activity.finish();
  }

  @Override
  public void a(ObjectResponse response) {
    super.a(response);
    if (response.isSuccess()) {
      if (activity.page == 0) {
        activity.selectedSubscribes.clear();
      }
      activity.selectedSubscribes.addAll(response.data.subscribes);
      if(!UserManager.getInstance().isLoggedIn()){
        // The loop runs over the whole list, not only the new page, so entries from earlier pages
        // are checked again.
        for(Subscribe subscribe : activity.selectedSubscribes){
          if(activity.selectedUserIds.contains(subscribe.getUser_id())){
            subscribe.setRecord_flag(true);
          }
        }
      }
      activity.adapter.setSubscriptions(activity.selectedSubscribes);
      activity.adapter.notifyDataSetChanged();
      // This guard avoids get(-1) on an empty list; in that case page keeps its previous value.
      if (!activity.selectedSubscribes.isEmpty()) {
        activity.page = activity.selectedSubscribes.get(activity.selectedSubscribes.size() - 1).getSort();
      }
    }
  }
}
