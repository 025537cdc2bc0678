package com.calmeto.headline.activity;

import android.content.DialogInterface;

/**
 * The channel dialog closed: marks it no longer shown and turns the title arrow back down.
 */
class ArrowRotateOnDismissListener implements DialogInterface.OnDismissListener {

  final MainActivityNew activity;

  ArrowRotateOnDismissListener(MainActivityNew activity) {
    this.activity = activity;
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    activity.channelDialogShown = false;
    activity.contestIcon.animate().rotation(0f).setDuration(200).start();
  }
}
