package com.calmeto.headline.activity;

import android.os.Handler;
import android.os.Message;

import com.calmeto.headline.model.ChannelEntity;

/**
 * Message 0 (a hot-contest entry was followed to the event tab): selects the "热门赛事" channel
 * (id 10), so the event tab shows and loads the hot contests.
 */
class HotChannelHandler extends Handler {

  final MainActivityNew activity;

  HotChannelHandler(MainActivityNew activity) {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg) {
    if (msg.what != 0) return;
    for (ChannelEntity channel : activity.channels) {
      if (channel.id == 10) {
        activity.selectChannel(channel);
        break;
      }
    }
  }
}
