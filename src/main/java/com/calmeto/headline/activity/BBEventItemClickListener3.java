package com.calmeto.headline.activity;

import android.view.View;

final class BBEventItemClickListener3 implements View.OnClickListener {
  final BBEventItemActivity_ activity;

  BBEventItemClickListener3(BBEventItemActivity_ activity) {
    super();
    this.activity = activity;
  }

  /**
   * Passes the tap to showContestTab on the activity.
   */
  @Override
  public void onClick(View v) {
    activity.showContestTab();
  }
}
