/*
 * Click handler that passes every click to onAddClicked on the SubscriptedActivity_ it holds.
 */
package com.calmeto.headline.activity;

import android.view.View;

final class SubscribedSecondClickListener implements View.OnClickListener {
  final SubscriptedActivity_ activity;

  SubscribedSecondClickListener(SubscriptedActivity_ activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.onAddClicked();
  }
}
