/*
 * Click handler that passes every click to exitPage on the SubscriptedActivity_ it holds.
 */
package com.calmeto.headline.activity;

import android.view.View;

final class SubscribedFirstClickListener implements View.OnClickListener {
  final SubscriptedActivity_ activity;

  SubscribedFirstClickListener(SubscriptedActivity_ activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.exitPage();
  }
}
