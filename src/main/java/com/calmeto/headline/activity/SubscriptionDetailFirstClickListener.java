/*
 * Click handler that passes every click to toggleFollow on the SubscriptionDetaisActivity_ it
 * holds.
 */
package com.calmeto.headline.activity;

import android.view.View;

final class SubscriptionDetailFirstClickListener implements View.OnClickListener {
  final SubscriptionDetaisActivity_ activity;

  SubscriptionDetailFirstClickListener(SubscriptionDetaisActivity_ activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.toggleFollow();
  }
}
