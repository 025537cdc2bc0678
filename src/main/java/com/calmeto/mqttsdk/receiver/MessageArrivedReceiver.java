/*
 * Turns connection, command and chat events into queued MQTTEventPoster tasks. Every static
 * notifier and onReceive end in post, which builds one poster from six values and adds it to the
 * TaskManager singleton, so the caller only enqueues. Values that do not apply to an event are
 * passed as TOPIC_INVALID, null or -1. Topics that arrive as strings are converted by topicOf,
 * while int topics pass through unchanged.
 */
package com.calmeto.mqttsdk.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoMsg;
import com.calmeto.mqttsdk.core.MQTTCommandType;
import com.calmeto.mqttsdk.core.MQTTConfig;
import com.calmeto.mqttsdk.core.MQTTDeliveryToken;
import com.calmeto.mqttsdk.core.MQTTEventPoster;
import com.calmeto.mqttsdk.poster.TaskManager;

import java.io.Serializable;

import org.b.a.a.a.a.b.u_2;
import org.b.a.a.a.l;

/**
 * Carries what happens in the service (connection, sending, delivery, arrival) to the listeners:
 * each notifier queues an MQTTEventPoster on the TaskManager, whose workers turn it into an event
 * (parsing and storing what arrived) and post it through MQTTAgent. The same can be asked by a
 * broadcast with one of the actions below and the extras EXTRA_*.
 */
public class MessageArrivedReceiver extends BroadcastReceiver {

    /**
     * Each action is handed unchanged to MQTTEventPoster, so a broadcast and a direct notifier
     * call with the same action queue the same kind of poster.
     */
    public static final String ACTION_MESSAGE_SENDING = "com.calmeto.mqttsdk.action.MESSAGE_SENDING";
    public static final String ACTION_MESSAGE_ARRIVED = "com.calmeto.mqttsdk.action.MESSAGE_ARRIVED";
    public static final String ACTION_MESSAGE_DELIVERY_COMPLETE = "com.calmeto.mqttsdk.action.MESSAGE_DELIVERY_COMPLETE";
    public static final String ACTION_MESSAGE_DELIVERY_FAIL = "com.calmeto.mqttsdk.action.MESSAGE_DELIVERY_FAIL";
    public static final String ACTION_CONNECT_START = "com.calmeto.mqttsdk.action.CONNECT_START";
    public static final String ACTION_CONNECT_FAIL = "com.calmeto.mqttsdk.action.CONNECT_FAIL";
    public static final String ACTION_CONNECT_SUCCESS = "com.calmeto.mqttsdk.action.CONNECT_SUCCESS";
    public static final String ACTION_CONNECTION_LOS = "com.calmeto.mqttsdk.action.CONNECTION_LOS";
    public static final String ACTION_CONNECTION_REPEAT = "com.calmeto.mqttsdk.action.CONNECTION_REPEAT";
    public static final String ACTION_COMMAND_DELIVERY_START = "com.calmeto.mqttsdk.action.COMMAND_DELIVERY_START";
    public static final String ACTION_COMMAND_DELIVERY_SUCCESS = "com.calmeto.mqttsdk.action.COMMAND_DELIVERY_SUCCESS";
    public static final String ACTION_COMMAND_DELIVERY_FAIL = "com.calmeto.mqttsdk.action.COMMAND_DELIVERY_FAIL";

    /**
     * Keys read by onReceive; a missing extra gives TOPIC_INVALID for the topic, -1 for the msgId
     * and null for the other three.
     */
    public static final String EXTRA_TOPIC = "topic";
    public static final String EXTRA_MSG = "msg";
    public static final String EXTRA_MSG_ID = "msgId";
    public static final String EXTRA_TOKEN = "token";
    public static final String EXTRA_COMMAND_TYPE = "commandType";

    @Override
    public void onReceive(Context context, Intent intent) {
        // A broadcast without an action is dropped before anything is queued.
        if (intent == null || intent.getAction() == null) {
            return;
        }
        // If EXTRA_TOKEN or EXTRA_COMMAND_TYPE holds some other Serializable type, the cast throws
        // ClassCastException here.
        post(intent.getAction(), intent.getIntExtra(EXTRA_TOPIC, MQTTConfig.TOPIC_INVALID),
                intent.getSerializableExtra(EXTRA_MSG), intent.getLongExtra(EXTRA_MSG_ID, -1L),
                (MQTTDeliveryToken) intent.getSerializableExtra(EXTRA_TOKEN),
                (MQTTCommandType) intent.getSerializableExtra(EXTRA_COMMAND_TYPE));
    }

    private static void post(String action, int topic, Serializable msg, long msgId,
                             MQTTDeliveryToken token, MQTTCommandType commandType) {
        // A new poster is made on every call and none are merged, so two identical notifications
        // queue two posters.
        TaskManager.getInstance().add(new MQTTEventPoster(action, topic, msg, msgId, token, commandType));
    }

    /**
     * Topics are numbers; any other gives TOPIC_INVALID.
     */
    private static int topicOf(String topic) {
        // For example, "10008" gives 10008, while "abc" and null both throw NumberFormatException,
        // a RuntimeException, and so give TOPIC_INVALID.
        try {
            return Integer.parseInt(topic);
        } catch (RuntimeException e) {
            return MQTTConfig.TOPIC_INVALID;
        }
    }

    public static void onConnect(Context context) {
        post(ACTION_CONNECT_START, MQTTConfig.TOPIC_INVALID, null, -1L, null, null);
    }

    public static void onConnectFail(Context context) {
        post(ACTION_CONNECT_FAIL, MQTTConfig.TOPIC_INVALID, null, -1L, null, null);
    }

    public static void onConnectSuccess(Context context) {
        post(ACTION_CONNECT_SUCCESS, MQTTConfig.TOPIC_INVALID, null, -1L, null, null);
    }

    /**
     * The cause travels in the msg slot, which works because Throwable is Serializable.
     */
    public static void onConnectionLos(Context context, Throwable cause) {
        post(ACTION_CONNECTION_LOS, MQTTConfig.TOPIC_INVALID, cause, -1L, null, null);
    }

    public static void onConnetctRepeat() {
        post(ACTION_CONNECTION_REPEAT, MQTTConfig.TOPIC_INVALID, null, -1L, null, null);
    }

    public static void onCommandDeliverying(Context context, int topic, MQTTCommandType commandType) {
        post(ACTION_COMMAND_DELIVERY_START, topic, null, -1L, null, commandType);
    }

    public static void onCommandDeliveryComplete(Context context, MQTTDeliveryToken token,
                                                 MQTTCommandType commandType) {
        // The token must not be null: both the topic and the msgId are read from it, so a token
        // for topic "11000" with temp id 7 queues topic 11000 and msgId 7.
        post(ACTION_COMMAND_DELIVERY_SUCCESS, topicOf(token.getTopic()), null, token.getMsgTempId(),
                token, commandType);
    }

    public static void onCommandDeliveryFail(Context context, int topic, MQTTCommandType commandType) {
        post(ACTION_COMMAND_DELIVERY_FAIL, topic, null, -1L, null, commandType);
    }

    public static void onMessageDeliverying(Context context, int topic, MessageInfoMsg message) {
        // The message's temp id goes in as msgId, so the sending and failure events of one message
        // carry the same id as its later delivery token.
        post(ACTION_MESSAGE_SENDING, topic, message, message.getTempId(), null, null);
    }

    public static void onMessageDeliveryComplete(Context context, MQTTDeliveryToken token) {
        post(ACTION_MESSAGE_DELIVERY_COMPLETE, topicOf(token.getTopic()), null, token.getMsgTempId(),
                token, null);
    }

    public static void onMessageDeliveryFail(Context context, int topic, MessageInfoMsg message) {
        post(ACTION_MESSAGE_DELIVERY_FAIL, topic, message, message.getTempId(), null, null);
    }

    /**
     * The two overloads differ only in the message type and queue the same action; msgId stays -1
     * because an arriving message carries no local temp id here.
     */
    public static void onMessageArrived(Context context, String topic, u_2 message) {
        post(ACTION_MESSAGE_ARRIVED, topicOf(topic), message, -1L, null, null);
    }

    public static void onMessageArrived(Context context, String topic, l message) {
        post(ACTION_MESSAGE_ARRIVED, topicOf(topic), message, -1L, null, null);
    }
}
