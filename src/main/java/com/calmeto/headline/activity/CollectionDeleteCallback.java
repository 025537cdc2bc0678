/*
 * Deletes an entry from SubscriptedActivity's list once the server confirms an unsubscribe.
 * CollectionDeleteConfirmListener creates it and sends the request. On success it removes the row
 * at the activity's currentIndex, refreshes the adapter and shows the empty image when no rows
 * remain. A failed request shows a toast: the no-network text when the network type is UNKOWN,
 * otherwise the error's own message.
 */
package com.calmeto.headline.activity;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.calmeto.headline.R;
import com.calmeto.headline.author.AuthorErrorHandler;
import com.calmeto.headline.model.ObjectResponse;
import com.calmeto.androidbasecore.util.NetworkType;
import com.calmeto.androidbasecore.util.NetworkUtils;

class CollectionDeleteCallback extends AuthorErrorHandler<ObjectResponse> {

  /**
   * The confirm listener that made this callback; its activity field gives the shared list, index,
   * adapter and empty image.
   */
  final CollectionDeleteConfirmListener parent;

  CollectionDeleteCallback(
      CollectionDeleteConfirmListener collectionDeleteConfirmListener, Activity activity) {
    super(activity);
    parent = collectionDeleteConfirmListener;
  }

  @Override
  public void a(VolleyError error) {
    if (NetworkUtils.getNetworkType(this.parent.activity.getApplicationContext()) == NetworkType.UNKOWN) {
      Toast.makeText(this.parent.activity.getApplicationContext(), R.string.no_network, Toast.LENGTH_SHORT).show();
    } else {
      Toast.makeText(this.parent.activity.getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
    }
  }

  @Override
  public void a(ObjectResponse response) {
    super.a(response);
    if (response.isSuccess()) {
      // currentIndex must still point at the row this request was sent for; the long-click
      // listener sets it before the dialog opens.
      this.parent.activity.subscribes.remove(parent.activity.currentIndex);
      parent.activity.adapter.setSubscriptions(this.parent.activity.subscribes);
      parent.activity.adapter.notifyDataSetChanged();
      if(parent.activity.subscribes.size() == 0){
        parent.activity.noDataImage.setVisibility(View.VISIBLE);
      }
      Toast.makeText(this.parent.activity, R.string.subscribe_cancel, Toast.LENGTH_SHORT).show();
    }
  }

}
