package com.calmeto.mqttsdk.utils;

import android.content.Context;

import com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsg;
import com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsgSet;
import com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupListMsg;
import com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupUserListMsg;
import com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoMsg;
import com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoSetMsg;
import com.calmeto.mqttsdk.core.MQTTChatType;
import com.calmeto.mqttsdk.core.MQTTConfig;
import com.calmeto.mqttsdk.core.MQTTMessageType;
import com.calmeto.mqttsdk.dao.ChatMsg;
import com.calmeto.mqttsdk.dao.MQTTDbOperation;
import com.google.protobuf.InvalidProtocolBufferException;

import org.eclipse.paho.client.mqttv3.MqttException;

/**
 * Builds the chat packets the client sends and parses the bodies the server answers with. A body
 * is what follows the 8-byte user id in front of every payload. A missing body is an invalid
 * message (MqttException); a body that is no valid protobuf throws InvalidProtocolBufferException.
 */
public class MQTTPacketUtil {

    /**
     * A new chat message (temp id taken from the store).
     */
    public static MessageInfoMsg buildPublisMsg(Context context, MQTTChatType chatType,
                                                MQTTMessageType msgType, long senderId, long receiverId,
                                                String strUniq, String strMsg) {
        return buildPublisMsg(context, chatType, msgType.getValue(), senderId, receiverId, strUniq,
                strMsg, Integer.valueOf(0));
    }

    /**
     * strUniq is the sender's info, strMsg the body. A tempId of null or 0 or less gives the message
     * the next temp id of the store; a positive one resends under that id.
     */
    public static MessageInfoMsg buildPublisMsg(Context context, MQTTChatType chatType, int msgType,
                                                long senderId, long receiverId, String strUniq,
                                                String strMsg, Integer tempId) {
        int id = tempId == null ? 0 : tempId.intValue();
        if (id <= 0) {
            id = nextTempId();
        }
        MessageInfoMsg.Builder builder = MessageInfoMsg.newBuilder().setTempId(id)
                .setMainType(chatType.getValue()).setSonType(msgType)
                .setSenderId(senderId).setReceiverId(receiverId)
                .setSendTime(System.currentTimeMillis());
        if (strUniq != null) {
            builder.setSenderInfo(strUniq);
        }
        if (strMsg != null) {
            builder.setBody(strMsg);
        }
        if (MQTTConfig.APPENDIX != null) {
            builder.setAppendix(MQTTConfig.APPENDIX);
        }
        return builder.build();
    }

    /**
     * The packet of a message already stored (for resending it), under its stored temp id.
     */
    public static MessageInfoMsg buildPublisMsg(Context context, ChatMsg chatMsg) {
        MessageInfoMsg.Builder builder = MessageInfoMsg.newBuilder().setTempId(chatMsg.getTempId())
                .setMsgId(chatMsg.getMsgId()).setWriteId(chatMsg.getWriteId())
                .setMainType(chatMsg.getMainType()).setSonType(chatMsg.getSonType())
                .setSenderId(chatMsg.getSenderId()).setReceiverId(chatMsg.getReceiverId())
                .setSendTime(chatMsg.getSendTime());
        if (chatMsg.getSenderInfo() != null) {
            builder.setSenderInfo(chatMsg.getSenderInfo());
        }
        if (chatMsg.getBody() != null) {
            builder.setBody(chatMsg.getBody());
        }
        String appendix = chatMsg.getAppendix() != null ? chatMsg.getAppendix() : MQTTConfig.APPENDIX;
        if (appendix != null) {
            builder.setAppendix(appendix);
        }
        return builder.build();
    }

    /**
     * Temp ids come from the store (1 to 65535, counting on). Without an open store (no user
     * logged in) one is made from the clock in the same range.
     */
    private static int nextTempId() {
        try {
            return MQTTDbOperation.getInstance().readTempId();
        } catch (RuntimeException e) {
            return (int) (System.currentTimeMillis() % 65535) + 1;
        }
    }

    private static byte[] checkBody(byte[] body) throws MqttException {
        if (body == null) {
            throw new MqttException(MqttException.REASON_CODE_INVALID_MESSAGE);
        }
        return body;
    }

    public static GeneralMsg parseGeneralMsg(byte[] body) throws InvalidProtocolBufferException, MqttException {
        return GeneralMsg.parseFrom(checkBody(body));
    }

    public static GeneralMsgSet parseGeneralMsgSet(byte[] body) throws InvalidProtocolBufferException, MqttException {
        return GeneralMsgSet.parseFrom(checkBody(body));
    }

    public static GroupListMsg parseGroupListMsg(byte[] body) throws InvalidProtocolBufferException, MqttException {
        return GroupListMsg.parseFrom(checkBody(body));
    }

    public static GroupUserListMsg parseGroupUserListMsg(byte[] body) throws InvalidProtocolBufferException, MqttException {
        return GroupUserListMsg.parseFrom(checkBody(body));
    }

    public static MessageInfoSetMsg parseMessageInfoSetMsg(byte[] body) throws InvalidProtocolBufferException, MqttException {
        return MessageInfoSetMsg.parseFrom(checkBody(body));
    }
}
