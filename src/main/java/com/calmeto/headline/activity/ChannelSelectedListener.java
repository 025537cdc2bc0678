package com.calmeto.headline.activity;

import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.callback.IntCallback;
import com.calmeto.headline.event.CupTypeInfo;
import com.calmeto.headline.model.ChannelEntity;
import com.umeng.analytics.MobclickAgent;

/**
 * A row of the channel dialog was tapped (the position in activity.channels): the channel becomes
 * the selected one, the dialog closes and the event list reloads for it (CupTypeInfo).
 */
class ChannelSelectedListener implements IntCallback {

  final MainActivityNew activity;

  ChannelSelectedListener(MainActivityNew activity) {
    this.activity = activity;
  }

  @Override
  public void onValue(int position) {
    if (position < 0 || position >= activity.channels.size()) return;
    ChannelEntity channel = activity.channels.get(position);
    activity.selectChannel(channel);
    if (activity.channelDialog != null && activity.channelDialog.isShowing()) {
      activity.channelDialog.dismiss();
    }
    MobclickAgent.onEvent(activity, "CONTEST_LIST_SELECT_CATEGORY");
    HeadLineApp.initComponents().getEventBus().post(new CupTypeInfo(channel.id));
  }
}
