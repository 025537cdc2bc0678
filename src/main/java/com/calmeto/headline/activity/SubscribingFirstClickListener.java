/*
 * Click handler that passes every click to saveSubscriptions on the SubscriptingActivity_ it
 * holds.
 */
package com.calmeto.headline.activity;

import android.view.View;

final class SubscribingFirstClickListener implements View.OnClickListener {
  final SubscriptingActivity_ activity;

  SubscribingFirstClickListener(SubscriptingActivity_ activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.saveSubscriptions();
  }
}
