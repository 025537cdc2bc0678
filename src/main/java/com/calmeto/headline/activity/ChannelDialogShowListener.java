package com.calmeto.headline.activity;

import android.content.DialogInterface;

/**
 * The channel dialog opened: marks it shown (so no second one opens) and turns the title arrow up.
 */
class ChannelDialogShowListener implements DialogInterface.OnShowListener {

  final MainActivityNew activity;

  ChannelDialogShowListener(MainActivityNew activity) {
    this.activity = activity;
  }

  @Override
  public void onShow(DialogInterface dialog) {
    activity.channelDialogShown = true;
    activity.contestIcon.animate().rotation(180f).setDuration(200).start();
  }
}
