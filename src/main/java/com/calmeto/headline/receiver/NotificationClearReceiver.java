/*
 * Receives broadcasts and records one analytics event, but only for the clear-command action. Any
 * other action is ignored, and nothing else is done.
 */
package com.calmeto.headline.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.umeng.analytics.MobclickAgent;

/**
 * 清空通知的广播接收器
 */
public class NotificationClearReceiver extends BroadcastReceiver {

  @Override
  public void onReceive(Context context, Intent intent) {
    if ("com.calmeto.headline.action.command.clear".equals(intent.getAction())) {
      MobclickAgent.onEvent(context, "NOTIFICATION_COMMAND_CLEAR");
    }
  }
}
