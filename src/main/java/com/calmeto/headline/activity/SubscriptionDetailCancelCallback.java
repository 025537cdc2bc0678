/*
 * Handles the reply to unfollowing in SubscriptionDetaisActivity. On success followed becomes
 * false, the button shows the add icon, a cancel toast appears and the isChange result extra is
 * recomputed against originalFollowed. An error shows the no-network text when the network type is
 * UNKOWN, otherwise the Volley message.
 */
package com.calmeto.headline.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.calmeto.headline.R;
import com.calmeto.headline.author.AuthorErrorHandler;
import com.calmeto.headline.model.ObjectResponse;
import com.calmeto.androidbasecore.util.NetworkType;
import com.calmeto.androidbasecore.util.NetworkUtils;

class SubscriptionDetailCancelCallback extends AuthorErrorHandler<ObjectResponse> {

  final SubscriptionDetaisActivity activity;

  SubscriptionDetailCancelCallback(SubscriptionDetaisActivity activity, Activity host) {
    super(host);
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
    super.a(response);
      if(response.isSuccess()){
        activity.followed = false;
        // For example, a screen opened with originalFollowed true reports isChange true after
        // this; if it opened false, a follow followed by this unfollow leaves isChange false.
        activity.setResult(Activity.RESULT_CANCELED, new Intent().putExtra("isChange", activity.followed!=activity.originalFollowed));
        activity.followButton.setImageResource(R.drawable.ic_add_white_24dp);
        Toast.makeText(activity, R.string.subscribe_cancel, Toast.LENGTH_SHORT).show();
      }
  }

}
