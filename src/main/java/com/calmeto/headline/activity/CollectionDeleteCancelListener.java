/*
 * Cancel button of the delete dialog: unless ClickUtils.isFastClick() reports a fast click, it
 * closes the dialog and records an analytics event.
 */
package com.calmeto.headline.activity;

import android.content.DialogInterface;

import com.calmeto.headline.utils.ClickUtils;
import com.umeng.analytics.MobclickAgent;

class CollectionDeleteCancelListener implements DialogInterface.OnClickListener {

  final SubscriptedActivity activity;

  CollectionDeleteCancelListener(SubscriptedActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    if (!ClickUtils.isFastClick()) {
      dialog.dismiss();
      MobclickAgent.onEvent(this.activity, "COLLECTION_CLICK_DELETE_CANCEL");
    }

  }

}
