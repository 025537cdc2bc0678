package com.calmeto.mqttsdk.core;

import com.calmeto.mqttsdk.dao.MQTTDBStore;
import com.calmeto.mqttsdk.dao.MQTTDbOperation;
import com.calmeto.mqttsdk.utils.LogUtil;
import com.calmeto.mqttsdk.utils.Null;
import com.calmeto.mqttsdk.utils.PreferencesUtils;

/**
 * Fluent configuration bound to one agent. Most setters write a static MQTTConfig field and also
 * persist the value to default preferences through agent.mContext, so the agent must be
 * initialised first.
 */
public class MQTTAgent$Settings {
    final MQTTAgent agent;

    public static final String KEY_MQTT_APPENDIX = "key_mqtt_appendix";
    public static final String KEY_MQTT_DEVICE_ID = "key_mqtt_device_id";
    public static final String KEY_MQTT_KEEP_ALIVE = "key_mqtt_keep_alive";
    public static final String KEY_MQTT_TIME_OUT = "key_mqtt_time_out";
    public static final String KEY_MQTT_BROKER = "key_mqtt_broker";
    public static final String KEY_MQTT_PORT = "key_mqtt_port";
    public static final String KEY_REGISTER_ANONYMOUS_HOST = "key_register_anonymous_host";
    public static final String KEY_MQTT_CONNECT_RETRY_TIMES = "key_mqtt_connect_retry_times";

    public static final String KEY_MQTT_TXT_SEND_TIMEOUT = "key_mqtt_txt_send_timeout";
    public static final String KEY_MQTT_IMAGE_SEND_TIMEOUT = "key_mqtt_image_send_timeout";
    public static final String KEY_MQTT_AUDIO_SEND_TIMEOUT = "key_mqtt_audio_send_timeout";
    public static final String KEY_MQTT_VIDEO_SEND_TIMEOUT = "key_mqtt_video_send_timeout";

    public MQTTAgent$Settings(MQTTAgent agent) {
        this.agent = agent;
    }

    /**
     * Affects logging only; nothing is persisted.
     */
    public MQTTAgent$Settings enableDebug() {
        LogUtil.enableDebug();
        return this;
    }

    /**
     * init appendix
     *
     * @param appendix
     * @return
     */
    public MQTTAgent$Settings initAppendix(String appendix) {
        MQTTConfig.APPENDIX = appendix;
        PreferencesUtils.getDefaultInstance(agent.mContext).setString(
                KEY_MQTT_APPENDIX, appendix);
        return this;
    }

    public MQTTAgent$Settings initDeviceId(String deviceId) {
        MQTTConfig.DEVICE_ID = deviceId;
        PreferencesUtils.getDefaultInstance(agent.mContext).setString(
                KEY_MQTT_DEVICE_ID, deviceId);
        return this;
    }

    /**
     * init ping timeinterval
     *
     * @param timeInterval timeInterval
     * @return
     */
    public MQTTAgent$Settings initPingTimeInterval(int timeInterval) {
        MQTTConfig.MQTT_KEEP_ALIVE = timeInterval;
        PreferencesUtils.getDefaultInstance(agent.mContext).setInt(
                KEY_MQTT_KEEP_ALIVE, timeInterval);
        return this;
    }

    /**
     * init reconnect times
     *
     * @param times
     * @return
     */
    public MQTTAgent$Settings initReconnectTimes(int times) {
        MQTTConfig.CONNECT_RETRY_TIMES = times;
        PreferencesUtils.getDefaultInstance(agent.mContext).setInt(
                KEY_MQTT_CONNECT_RETRY_TIMES, times);
        return this;
    }

    /**
     * register anonymous identity host
     *
     * @param anonymousIdentityHost
     * @return
     */
    public MQTTAgent$Settings initRegisterAnonymousIdentityHost(
            String anonymousIdentityHost) {
        MQTTConfig.REGISTER_ANONYMOUS_IDENTITY_HOST = anonymousIdentityHost;

        PreferencesUtils.getDefaultInstance(agent.mContext).setString(
                KEY_REGISTER_ANONYMOUS_HOST, anonymousIdentityHost);
        return this;
    }

    /**
     * 初始化超时发送时间
     *
     * @param txt
     * @param image
     * @param audio
     * @param media
     * @return
     */
    public MQTTAgent$Settings initSendTimeOut(long txt, long image, long audio,
                                              long media) {
        // Only positive values are applied and stored. Zero or negative leaves that message kind's
        // current timeout unchanged.
        if (txt > 0) {
            MQTTMessageEventHandler.setMsgDeliveryTimeOutTxt(txt);
            PreferencesUtils.getDefaultInstance(agent.mContext)
                    .setLong(KEY_MQTT_TXT_SEND_TIMEOUT, txt);
        }
        if (image > 0) {
            MQTTMessageEventHandler.setMsgDeliveryTimeOutImg(image);
            PreferencesUtils.getDefaultInstance(agent.mContext).setLong(
                    KEY_MQTT_IMAGE_SEND_TIMEOUT, image);
        }
        if (audio > 0) {
            MQTTMessageEventHandler.setMsgDeliveryTimeOutAudio(audio);
            PreferencesUtils.getDefaultInstance(agent.mContext).setLong(
                    KEY_MQTT_AUDIO_SEND_TIMEOUT, audio);
        }
        if (media > 0) {
            MQTTMessageEventHandler.setMsgDeliveryTimeOutMedia(media);
            PreferencesUtils.getDefaultInstance(agent.mContext).setLong(
                    KEY_MQTT_VIDEO_SEND_TIMEOUT, media);
        }
        return this;
    }

    /**
     * init service host
     *
     * @param serviceHost
     * @return
     */
    public MQTTAgent$Settings initServiceHost(String serviceHost) {
        MQTTConfig.MQTT_BROKER = serviceHost;
        PreferencesUtils.getDefaultInstance(agent.mContext).setString(
                KEY_MQTT_BROKER, serviceHost);
        return this;
    }

    /**
     * init service port
     *
     * @param port
     * @return
     */
    public MQTTAgent$Settings initServicePort(int port) {
        MQTTConfig.MQTT_PORT = port;
        PreferencesUtils.getDefaultInstance(agent.mContext).setInt(
                KEY_MQTT_PORT, port);
        return this;
    }

    /**
     * init tcp port array
     *
     * @param port
     * @return
     */
    public MQTTAgent$Settings initServicePortArray(int... port) {
        // A null or empty argument keeps the existing array. Otherwise the values are copied into
        // a new array, so later changes to the caller's array have no effect. This one is not
        // persisted.
        if (port != null && port.length > 0) {
            MQTTConfig.MQTT_PORT_ARRAY = new int[port.length];
            for (int index = 0; index < port.length; index++) {
                MQTTConfig.MQTT_PORT_ARRAY[index] = port[index];
            }
        }
        return this;
    }

    /**
     * timeout
     *
     * @param timeOut
     * @return
     */
    public MQTTAgent$Settings initTimeOut(long timeOut) {
        MQTTConfig.CONNECT_TIME_OUT = timeOut;
        PreferencesUtils.getDefaultInstance(agent.mContext).setLong(
                KEY_MQTT_TIME_OUT, timeOut);
        return this;
    }

    /**
     * offline
     *
     * @return
     */
    public MQTTAgent$Settings offline() {
        // Only sets the flag to true and does not persist it.
        MQTTConfig.IS_OFFLINE = true;
        return this;
    }

    /**
     * register the db store
     *
     * @param storeMsg
     * @return
     */
    public MQTTAgent$Settings registerDBOperator(MQTTDBStore storeMsg) {
        // A null store is ignored and the current operator stays registered.
        if (!Null.isNull(storeMsg)) {
            MQTTDbOperation.getInstance().registerDBOperation(storeMsg);
        }
        return this;
    }
}
