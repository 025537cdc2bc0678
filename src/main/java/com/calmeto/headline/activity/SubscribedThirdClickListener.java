/*
 * Click handler that passes every click to onAddAllClicked on the SubscriptedActivity_ it holds.
 */
package com.calmeto.headline.activity;

import android.view.View;

final class SubscribedThirdClickListener implements View.OnClickListener {
  final SubscriptedActivity_ activity;

  SubscribedThirdClickListener(SubscriptedActivity_ activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.onAddAllClicked();
  }
}
