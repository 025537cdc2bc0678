/*
 * Click handler that passes every click to exitPage on the SubscriptionDetaisActivity_ it holds.
 */
package com.calmeto.headline.activity;

import android.view.View;

final class SubscriptionDetailSecondClickListener implements View.OnClickListener {
  final SubscriptionDetaisActivity_ activity;

  SubscriptionDetailSecondClickListener(SubscriptionDetaisActivity_ activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.exitPage();
  }
}
