/*
 * Maps message codes 1 to 4 onto EventService.handleFetchMessage with the names for event list,
 * single event, live event and event statistics. Other codes are ignored.
 */
package com.calmeto.headline.service;

import android.os.Handler;
import android.os.Message;

import com.calmeto.androidbasecore.util.log.Logger;

class EventHandler extends Handler {
  final EventService service;

  EventHandler(EventService s) {
    super();
    service = s;
  }

  @Override
  public void handleMessage(Message msg) {
    super.handleMessage(msg);
    switch (msg.what) {
      case 1:// 赛事列表消息
        Logger.debug("EventService:%s", "接收到赛事列表更新消息");
        service.handleFetchMessage("MSG_FETCH_EVENTLIST");

        break;
      case 2:
        Logger.debug("EventService:%s", "接收到赛事更新消息");
        service.handleFetchMessage("MSG_FETCH_EVENTITEM");

        break;
      case 3:
        Logger.debug("EventService:%s", "接收到赛事直播更新消息");
        service.handleFetchMessage("MSG_FETCH_EVENTLIVING");

        break;
      case 4:
        Logger.debug("EventService:%s", "接收到赛事数据更新消息");
        service.handleFetchMessage("MSG_FETCH_EVENTSTATISTICS");

        break;
      default:
        break;
    }
  }
}
