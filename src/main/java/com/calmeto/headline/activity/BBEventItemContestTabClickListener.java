/*
 * A click relay that holds only the BBEventItemActivity_ it was built with and ignores which view
 * was clicked.
 */
package com.calmeto.headline.activity;

import android.view.View;

final class BBEventItemContestTabClickListener implements View.OnClickListener {
  final BBEventItemActivity_ activity;

  BBEventItemContestTabClickListener(BBEventItemActivity_ activity) {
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
