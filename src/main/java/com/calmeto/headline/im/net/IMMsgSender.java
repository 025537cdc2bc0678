/*
 * Publishes a room chat message through the MQTT agent between a fixed sender id and receiver id,
 * choosing the publish call by message type. Both send overloads share the same mapping: one reads
 * the type from an IMMsg and the other reads the sub-type from a stored ChatMsg. Each call
 * serializes the current IMSender to JSON as the sender info.
 */
package com.calmeto.headline.im.net;

import com.calmeto.androidbasecore.util.ObjectUtils;
import com.calmeto.headline.im.bean.IMMsg;
import com.calmeto.mqttsdk.core.MQTTAgent;
import com.calmeto.mqttsdk.dao.ChatMsg;
import com.calmeto.headline.im.bean.IMImgMsg;
import com.calmeto.headline.im.bean.IMAudioMsg;
import com.calmeto.headline.im.bean.IMMediaMsg;

public class IMMsgSender {

    /**
     * Profile whose JSON form travels with every published message; it is read at send time, so
     * changes to it show up in later sends.
     */
    IMSender mSender;

    long senderId;

    long receiverId;

    public IMMsgSender(long senderId, long receiverId, IMSender mSender) {
        this.senderId = senderId;
        this.receiverId = receiverId;
        this.mSender = mSender;
    }

    /**
     * A null message, or a type outside the four cases, returns without publishing anything; type
     * 0 is published as text.
     */
    public void send(IMMsg msg) {
        if (ObjectUtils.isNull(msg))
            return;
        switch (msg.getType()) {
            case 0:
                MQTTAgent.getInstance().publishRoomChatTxtMsg(senderId, receiverId, mSender.getSenderInfo(), msg.getBody());
                break;
            case IMImgMsg.SONTYPE:
                MQTTAgent.getInstance().publishRoomChatImgMsg(senderId, receiverId, mSender.getSenderInfo(), msg.getBody());
                break;
            case IMAudioMsg.SONTYPE:
                MQTTAgent.getInstance().publishRoomChatAudioMsg(senderId, receiverId, mSender.getSenderInfo(), msg.getBody());
                break;
            case IMMediaMsg.SONTYPE:
                MQTTAgent.getInstance().publishRoomChatMediaMsg(senderId, receiverId, mSender.getSenderInfo(), msg.getBody());
                break;
            default:
        }
    }

    /**
     * Same routing as send(IMMsg), but keyed on the stored message's sub-type; the body goes out
     * exactly as stored.
     */
    public void send(ChatMsg msg) {
        if (ObjectUtils.isNull(msg))
            return;
        switch (msg.getSonType()) {
            case 0:
                MQTTAgent.getInstance().publishRoomChatTxtMsg(senderId, receiverId, mSender.getSenderInfo(), msg.getBody());
                break;
            case IMImgMsg.SONTYPE:
                MQTTAgent.getInstance().publishRoomChatImgMsg(senderId, receiverId, mSender.getSenderInfo(), msg.getBody());
                break;
            case IMAudioMsg.SONTYPE:
                MQTTAgent.getInstance().publishRoomChatAudioMsg(senderId, receiverId, mSender.getSenderInfo(), msg.getBody());
                break;
            case IMMediaMsg.SONTYPE:
                MQTTAgent.getInstance().publishRoomChatMediaMsg(senderId, receiverId, mSender.getSenderInfo(), msg.getBody());
                break;
            default:
        }
    }
}
