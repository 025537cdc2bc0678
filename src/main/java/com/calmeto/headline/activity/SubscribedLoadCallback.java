/*
 * Receives the subscription list for SubscriptedActivity. An error closes the loading dialog,
 * shows a toast and finishes the activity. A successful reply replaces subscribes with the reply's
 * entries, shows or hides the empty image and refreshes the adapter. It also stores the last
 * entry's sort value in page. For a user who is not logged in, the entries are also written to the
 * local store.
 */
package com.calmeto.headline.activity;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.calmeto.headline.R;
import com.calmeto.headline.UserManager;
import com.calmeto.headline.author.AuthorErrorHandler;
import com.calmeto.headline.db.SubscribeHelper;
import com.calmeto.headline.model.ObjectResponse;

class SubscribedLoadCallback extends AuthorErrorHandler<ObjectResponse> {
  final SubscriptedActivity activity;

  SubscribedLoadCallback(SubscriptedActivity context, Activity activity) {
    super(activity);
    this.activity = context;
  }

  @Override
  public void a(VolleyError error) {
    activity.loadingDialog.dismiss();
    Toast.makeText(this.activity, R.string.subscibe_null, Toast.LENGTH_LONG).show();
    activity.finish();
  }

  @Override
  public void a(ObjectResponse response) {
    super.a(response);
    // The loading dialog is dismissed whatever the reply reports.
    activity.loadingDialog.dismiss();
    if (response.isSuccess()) {
      if (!UserManager.getInstance().isLoggedIn()) {
        SubscribeHelper.getDao().insertOrReplaceInTx(response.data.subscribes);
      }
      // The list is cleared before either branch runs, so an empty reply leaves an empty list
      // instead of stale rows.
      activity.subscribes.clear();
      if(response.data.subscribes.size() == 0){
        activity.noDataImage.setVisibility(View.VISIBLE);
        activity.adapter.setSubscriptions(activity.subscribes);
        activity.adapter.notifyDataSetChanged();
      }else{
        activity.noDataImage.setVisibility(View.GONE);
        activity.subscribes.addAll(response.data.subscribes);
        activity.adapter.setSubscriptions(activity.subscribes);
        activity.adapter.notifyDataSetChanged();
        // page takes the sort value of the last entry in list order; for example, entries sorted
        // 9, 7, 4 leave page at 4.
        activity.page = activity.subscribes.get(activity.subscribes.size() - 1).getSort();
      }
    }
  }
}
