/*
 * Handles the reply to following the author shown in SubscriptionDetaisActivity. On success it
 * sets followed, switches the button to the remove icon and shows a toast. It also stores a result
 * extra that tells the caller whether the follow state now differs from when the screen opened. A
 * network error shows the no-network text or the error's message.
 */
package com.calmeto.headline.activity;

import android.content.Intent;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.calmeto.headline.R;
import com.calmeto.headline.model.ObjectResponse;
import com.calmeto.androidbasecore.util.NetworkType;
import com.calmeto.androidbasecore.util.NetworkUtils;
import android.app.Activity;

/**
 * Implements the listener directly, so no AuthorErrorHandler step runs. Only a response that
 * reports success is treated as a follow.
 */
class SubscriptionDetailAddCallback implements com.android.volley.c.a_2<ObjectResponse> {
  final SubscriptionDetaisActivity activity;

  SubscriptionDetailAddCallback(SubscriptionDetaisActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void a(VolleyError error) {
    if (NetworkUtils.getNetworkType(this.activity.getApplicationContext()) == NetworkType.UNKOWN) {
      Toast.makeText(this.activity.getApplicationContext(), R.string.no_network ,Toast.LENGTH_SHORT).show();
    }else{
      Toast.makeText(this.activity.getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
    }
  }

  @Override
  public void a(ObjectResponse response) {
    // A reply that reports failure changes nothing.
    if (!response.isSuccess()) {
      return;
    }
    activity.followed = true;
    // isChange compares the current state with originalFollowed, so following and then unfollowing
    // gives false. The result code stays RESULT_CANCELED even when the state changed, so the
    // caller has to read the extra.
    activity.setResult(Activity.RESULT_CANCELED, new Intent().putExtra("isChange", activity.followed!=activity.originalFollowed));
    activity.followButton.setImageResource(R.drawable.ic_remove_white_24dp);
    Toast.makeText(activity, R.string.subscribe_success, Toast.LENGTH_SHORT).show();
  }

}
