/*
 * Turns each chat message delivered by the MQTT agent into a notification with id 0, a fixed title
 * and the message body as text, whatever the message type.
 */
package com.calmeto.headline;

import android.app.Notification;

import com.calmeto.headline.utils.NotificationUtil;
import com.calmeto.mqttsdk.core.MessageParser;
import com.calmeto.mqttsdk.dao.ChatMsg;

class ImMessageParser implements MessageParser {

    final HeadLineApp app;

    ImMessageParser(HeadLineApp app_) {
        this.app = app_;
    }

    @Override
    public Notification parse(ChatMsg chatMsg, int msgType) {
        return NotificationUtil.buildNotification(0, "IM 消息", chatMsg.getBody());
    }

}
