/*
 * Click handler that passes every click to exitPage on the SubscriptingActivity_ it holds.
 */
package com.calmeto.headline.activity;

import android.view.View;

final class SubscribingSecondClickListener implements View.OnClickListener {
  final SubscriptingActivity_ activity;

  SubscribingSecondClickListener(SubscriptingActivity_ activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.exitPage();
  }
}
