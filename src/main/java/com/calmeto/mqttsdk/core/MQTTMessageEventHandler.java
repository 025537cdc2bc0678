/*
 * Singleton that passes MQTT connection, arrival and delivery events to MessageArrivedReceiver and
 * enforces per-item send timeouts. Each send call reports the send, builds a TimeOutRunnable and
 * posts it delayed on mHandler. The runnable is stored in msgSendStatusTimeOutRunnable under the
 * message temp id, or under the topic for commands. Success and failure callbacks remove that
 * entry and cancel the runnable; if it fires anyway, it reports the failure itself. init must run
 * first, because the callbacks and the runnable use the context and database store it sets.
 */
package com.calmeto.mqttsdk.core;

import android.content.Context;
import android.os.Handler;

import com.google.protobuf.InvalidProtocolBufferException;
import com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsg;
import com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoMsg;
import com.calmeto.mqttsdk.dao.MQTTDBStore;
import com.calmeto.mqttsdk.dao.MQTTDbOperation;
import com.calmeto.mqttsdk.receiver.MessageArrivedReceiver;
import com.calmeto.mqttsdk.utils.MQTTPacketUtil;
import com.calmeto.mqttsdk.utils.Null;
import com.calmeto.mqttsdk.utils.PreferencesUtils;

import java.util.HashMap;

import org.b.a.a.a.a.b.u_2;
import org.b.a.a.a.d.b;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.b.a.a.a.l;

public class MQTTMessageEventHandler {

	Context mContext;

	private HashMap<String, MessageInfoMsg> mMQTTMessageStatusHolder = new HashMap<String, MessageInfoMsg>();

	/**
	 * Pending timeouts keyed by the message temp id as a string, or by the topic as a string for
	 * commands. TimeOutRunnable.run derives the same key, so the send methods and run must agree
	 * on it.
	 */
	private HashMap<String, TimeOutRunnable> msgSendStatusTimeOutRunnable = new HashMap<String, TimeOutRunnable>();

	/**
	 * Created with no Looper argument, so it binds to the looper of the thread that creates
	 * INSTANCE, and every timeout runs there.
	 */
	private Handler mHandler = new Handler();

	/**
	 * Delivery timeouts in milliseconds, static and shared by all callers. Text, image, audio and
	 * media can be changed by the setters or by init; the command value can be changed by neither.
	 */
	private static long MSG_DELIVERY_TIME_OUT_TXT = 10000;
	private static long MSG_DELIVERY_TIME_OUT_IMG = 30000;
	private static long MSG_DELIVERY_TIME_OUT_AUDIO = 20000;
	private static long MSG_DELIVERY_TIME_OUT_MEDIA = 40000;
	private static long MSG_DELIVERY_TIME_OUT_COMMAND = 5000;

	MQTTDBStore mMQTTDbStore;

	static MQTTMessageEventHandler INSTANCE = new MQTTMessageEventHandler();

	private MQTTMessageEventHandler() {
	}

	/**
	 * Picks the timeout from messageType. GIFT, FORBENEFITS, FORGIFT and ATTRACT fall to the
	 * default and get the text timeout, so GIFT waits 10000 ms unless that value was changed.
	 */
	private TimeOutRunnable buildTimeOutRunnable(int topic, MessageInfoMsg m, MQTTMessageType messageType,
			MQTTCommandType mqttCommandType) {
		long timeout = 0L;
		switch (messageType) {
		case TXT:
			timeout = MSG_DELIVERY_TIME_OUT_TXT;
			break;
		case IMG:
			timeout = MSG_DELIVERY_TIME_OUT_IMG;
			break;
		case AUDIO:
			timeout = MSG_DELIVERY_TIME_OUT_AUDIO;
			break;
		case MEDIA:
			timeout = MSG_DELIVERY_TIME_OUT_MEDIA;
			break;
		case COMMAND:
			timeout = MSG_DELIVERY_TIME_OUT_COMMAND;
			break;
		default:
			timeout = MSG_DELIVERY_TIME_OUT_TXT;
			break;
		}
		TimeOutRunnable timeOutRunnable = new TimeOutRunnable(topic, m, messageType, mqttCommandType);
		timeOutRunnable.setTimeOut(timeout);
		return timeOutRunnable;
	}

	public static MQTTMessageEventHandler getInstance() {
		return INSTANCE;
	}

	/**
	 * 消息发送超时控制
	 */
	static public void setMsgDeliveryTimeOutAudio(long timeoutAudio) {
		MQTTMessageEventHandler.MSG_DELIVERY_TIME_OUT_AUDIO = timeoutAudio;
	}

	static public void setMsgDeliveryTimeOutImg(long timeoutImg) {
		MQTTMessageEventHandler.MSG_DELIVERY_TIME_OUT_IMG = timeoutImg;
	}

	/**
	 * 消息发送超时控制
	 */
	static public void setMsgDeliveryTimeOutMedia(long timeoutVideo) {
		MQTTMessageEventHandler.MSG_DELIVERY_TIME_OUT_MEDIA = timeoutVideo;
	}

	static public void setMsgDeliveryTimeOutTxt(long defaultTimeout) {
		MQTTMessageEventHandler.MSG_DELIVERY_TIME_OUT_TXT = defaultTimeout;
	}

	/**
	 * Sets the context and database store that the other methods rely on, then loads saved
	 * timeouts. A stored 0, which is also the default for a missing key, keeps the current value,
	 * so only nonzero preferences override.
	 */
	public void init(Context mContext) {
		this.mContext = mContext;
		mMQTTDbStore = MQTTDbOperation.getInstance().initDefault();
		long txtTimeout = PreferencesUtils.getDefaultInstance(mContext).getLong("key_mqtt_txt_send_timeout",
				0);
		long imgTimeout = PreferencesUtils.getDefaultInstance(mContext).getLong("key_mqtt_image_send_timeout",
				0);
		long audioTimeout = PreferencesUtils.getDefaultInstance(mContext).getLong("key_mqtt_audio_send_timeout",
				0);
		long mediaTimeout = PreferencesUtils.getDefaultInstance(mContext).getLong("key_mqtt_video_send_timeout",
				0);
		if (txtTimeout != 0) {
			MSG_DELIVERY_TIME_OUT_TXT = txtTimeout;
		}
		if (imgTimeout != 0) {
			MSG_DELIVERY_TIME_OUT_IMG = imgTimeout;
		}
		if (audioTimeout != 0) {
			MSG_DELIVERY_TIME_OUT_AUDIO = audioTimeout;
		}
		if (mediaTimeout != 0) {
			MSG_DELIVERY_TIME_OUT_MEDIA = mediaTimeout;
		}
	}

	/**
	 * 聊天室消息发送是否成功处理
	 * 
	 * @throws InvalidProtocolBufferException
	 * @throws MqttException
	 */
	public void onChatRoomMsgSendSuccess(u_2 message) throws InvalidProtocolBufferException, MqttException {
		// Passes the payload with bounds 8 and body.length to b.a and parses the result as a
		// GeneralMsg; a parse failure throws to the caller.
		byte[] body = message.getPayload();
		GeneralMsg generalMsg = MQTTPacketUtil.parseGeneralMsg(b.a(body, 8, body.length));
		if (!Null.isNull(generalMsg)) {
			TimeOutRunnable runnable = msgSendStatusTimeOutRunnable.remove(String.valueOf(generalMsg.getIntParam1()));// intparam1为临时消息id
			// Cancelling here means this acknowledgment stops the send timeout; with no matching
			// entry nothing happens.
			if (!Null.isNull(runnable)) {
				mHandler.removeCallbacks(runnable);
			}
		}
	}

	/**
	 * If a timeout is pending under the topic key, it is cancelled and posted at once, so run
	 * reports the failure only once; otherwise the receiver is told directly.
	 */
	public void onCommandDeliveryFail(int topic, MQTTCommandType mqttCommandType) {
		String key = String.valueOf(topic);
		TimeOutRunnable runnable = msgSendStatusTimeOutRunnable.remove(key);
		if (!Null.isNull(runnable)) {
			mHandler.removeCallbacks(runnable);
			// Posting instead of calling run keeps the report on the handler's thread; run then
			// finds the key already gone and skips the removal.
			mHandler.post(runnable);
		} else {
			MessageArrivedReceiver.onCommandDeliveryFail(mContext, topic, mqttCommandType);
		}
	}

	public void onConnect() {
		MessageArrivedReceiver.onConnect(mContext);
	}

	public void onConnectFail() {
		MessageArrivedReceiver.onConnectFail(mContext);
	}

	public void onConnectSuccess() {
		MessageArrivedReceiver.onConnectSuccess(mContext);
	}

	public void onConnectionLos(Throwable tc) {
		MessageArrivedReceiver.onConnectionLos(mContext, tc);
	}

	public void onConnetctRepeat() {
		MessageArrivedReceiver.onConnetctRepeat();
	}

	/**
	 * Reports the command as in progress and arms a COMMAND timeout of 5000 ms keyed by the topic.
	 * A second command on the same topic replaces and cancels the earlier timeout, so only the
	 * newest one can fire.
	 */
	public void onMQTTCommandSending(int topic, MQTTCommandType mqttCommandType) {
		String key = String.valueOf(topic);
		MessageArrivedReceiver.onCommandDeliverying(mContext, topic, mqttCommandType);
		mMQTTMessageStatusHolder.put(key, null);
		TimeOutRunnable runnable = buildTimeOutRunnable(topic, null, MQTTMessageType.COMMAND, mqttCommandType);
		TimeOutRunnable previous = msgSendStatusTimeOutRunnable.put(key, runnable);
		if (!Null.isNull(previous)) {
			mHandler.removeCallbacks(previous);
		}
		mHandler.postDelayed(runnable, runnable.getTimeOut());
	}

	public void onMQTTMessageArrived(String topic, u_2 message) {
		if (!Null.isNull(message)) {
			// Payloads on topic 10008 first clear the matching send timeout. Any exception there
			// is printed, and the message is still passed on.
			if (String.valueOf(10008).equals(topic)) {
				try {
					onChatRoomMsgSendSuccess(message);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			org.b.a.a.a.b.b.a(String.format("onMQTTMessageArrived:%s, time:%s", topic, System.currentTimeMillis()));
			MessageArrivedReceiver.onMessageArrived(mContext, topic, message);
		}
	}

	/**
	 * Overload for l messages, forwarded with no timeout handling and no logging.
	 */
	public void onMQTTMessageArrived(String topic, l message) {
		if (!Null.isNull(message)) {
			MessageArrivedReceiver.onMessageArrived(mContext, topic, message);
		}
	}

	/**
	 * Same pattern as onCommandDeliveryFail but keyed by temp id; only the runnable path also
	 * marks the stored message failed through updateSendingMsgFail.
	 */
	public void onMQTTMessageDeliveryFail(int topic, MessageInfoMsg m) {
		String key = String.valueOf(m.getTempId());
		TimeOutRunnable runnable = msgSendStatusTimeOutRunnable.remove(key);
		if (!Null.isNull(runnable)) {
			mHandler.removeCallbacks(runnable);
			mHandler.post(runnable);
		} else {
			MessageArrivedReceiver.onMessageDeliveryFail(mContext, topic, m);
		}
	}

	/**
	 * Resolves which pending timeout this token ends. A lookup by token topic finds a command
	 * entry. If there is none, or the entry belongs to a chat message, the entry under the token's
	 * temp id is removed instead. Example: a command sent on topic 7 is stored under key 7 with no
	 * MessageInfoMsg, so a token with topic 7 removes it and reports command completion.
	 */
	public void onMQTTMessageDeliverySuccess(MQTTDeliveryToken token, MQTTCommandType mqttCommandType) {
		String token_s = token.getTopic();
		TimeOutRunnable runnable = msgSendStatusTimeOutRunnable.get(token_s);
		if (Null.isNull(runnable) || !Null.isNull(runnable.mMessageInfoMsg)) {
			String key = String.valueOf(token.getMsgTempId());
			runnable = msgSendStatusTimeOutRunnable.remove(key);
		} else {
			msgSendStatusTimeOutRunnable.remove(token_s);
		}
		if (!Null.isNull(runnable)) {
			mHandler.removeCallbacks(runnable);
			// A matched COMMAND timeout reports command completion and stops here. This includes a
			// message whose son type mapped to COMMAND.
			if (runnable.getMqttMessageType() == MQTTMessageType.COMMAND) {
				MessageArrivedReceiver.onCommandDeliveryComplete(mContext, token, mqttCommandType);
				return;
			}
		}

		// With no pending timeout, a non-null command type still counts as a command. In every
		// other case, including a matched message timeout, message completion is reported.
		if (!Null.isNull(mqttCommandType) && Null.isNull(runnable)) {
			MessageArrivedReceiver.onCommandDeliveryComplete(mContext, token, mqttCommandType);
		} else {
			MessageArrivedReceiver.onMessageDeliveryComplete(mContext, token);
		}
	}

	/**
	 * Reports the message as sending and arms a timeout keyed by its temp id, with the length
	 * chosen from its son type. An unknown son type maps to COMMAND: it gets the 5000 ms command
	 * timeout and, on expiry, a command failure with a null command type.
	 */
	public void onMQTTMessageSending(int topic, MessageInfoMsg m) {
		String key = String.valueOf(topic);
		MessageArrivedReceiver.onMessageDeliverying(mContext, topic, m);
		mMQTTMessageStatusHolder.put(key, m);

		TimeOutRunnable runnable = buildTimeOutRunnable(topic, m, MQTTMessageType.valueOfValue(m.getSonType()), null);
		msgSendStatusTimeOutRunnable.put(String.valueOf(m.getTempId()), runnable);
		mHandler.postDelayed(runnable, runnable.getTimeOut());
	}

	/**
	 * 超时检测通知
	 */
	class TimeOutRunnable implements Runnable {

		int topic;

		/**
		 * Null for commands; run uses this to choose the key and to decide whether a message
		 * failure can be reported.
		 */
		MessageInfoMsg mMessageInfoMsg;
		
		MQTTCommandType mMQTTCommandType;
		
		MQTTMessageType mqttMessageType;

		long timeOut;
		
		/**
		 * Copied from the message so run can rebuild the temp-id key; it stays 0 for commands.
		 */
		int msgTempId;

		public long getTimeOut() {
			return timeOut;
		}

		public MQTTMessageType getMqttMessageType() {
			return mqttMessageType;
		}

		TimeOutRunnable(int topic, MessageInfoMsg m, MQTTMessageType messageType,
				MQTTCommandType mqttCommandType) {
			this.topic = topic;
			this.mMessageInfoMsg = m;
			this.mqttMessageType = messageType;
			this.mMQTTCommandType = mqttCommandType;
			if (!Null.isNull(m)) {
				msgTempId = m.getTempId();
			}
		}

		@Override
		public void run() {
			// Rebuilds the key the send method used: the topic when there is no MessageInfoMsg,
			// otherwise the temp id.
			String key = Null.isNull(mMessageInfoMsg) ? String.valueOf(topic) : String.valueOf(msgTempId);
			// Removes the entry only while it still maps to this runnable, so a newer timeout
			// stored under the same key survives.
			if (msgSendStatusTimeOutRunnable.get(key) == this) {
				msgSendStatusTimeOutRunnable.remove(key);
			}
			if (mqttMessageType == MQTTMessageType.COMMAND) {
				MessageArrivedReceiver.onCommandDeliveryFail(mContext, topic, mMQTTCommandType);
			} else {
				if (!Null.isNull(mMessageInfoMsg)) {
					// Updating the database here means both the timer path and the posted failure
					// path mark the message as failed.
					mMQTTDbStore.updateSendingMsgFail(mMessageInfoMsg.getTempId());
					MessageArrivedReceiver.onMessageDeliveryFail(mContext, topic, mMessageInfoMsg);
				}
			}
		}

		public void setTimeOut(long timeOut) {
			this.timeOut = timeOut;
		}
	}

}
