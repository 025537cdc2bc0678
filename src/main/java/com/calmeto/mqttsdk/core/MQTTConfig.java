/*
 * Holds the MQTT client settings as static fields: fixed protocol constants plus mutable values
 * that restoreConfig fills from the default preferences store. Broker, port and device id are read
 * only while still unset, so once filled they stay for the life of the process. The keep-alive,
 * timeout, retry count, appendix and anonymous host are re-read on each call, and a 0 or null
 * result keeps the current value. restoreConfig must run before code reads the broker or device
 * id, which otherwise stay null.
 */
package com.calmeto.mqttsdk.core;

import android.content.Context;

import com.calmeto.mqttsdk.utils.PreferencesUtils;
import com.calmeto.mqttsdk.utils.UUID19;

public class MQTTConfig {
    /**
     * The qualified name is needed because DEBUG_TAG is declared further down. As a compile-time
     * constant its value is inlined, giving "MqttService.START", and likewise for STOP, KEEPALIVE
     * and RECONNECT.
     */
    public static final String ACTION_START = MQTTConfig.DEBUG_TAG + ".START";
    public static final String ACTION_STOP = MQTTConfig.DEBUG_TAG + ".STOP";
    public static final String ACTION_KEEPALIVE = MQTTConfig.DEBUG_TAG + ".KEEPALIVE";
    public static final String ACTION_RECONNECT = MQTTConfig.DEBUG_TAG + ".RECONNECT";

    /************************************************************************/
    /*      MQTT RELATED                                                    */
    /************************************************************************/

    public static boolean DEBUG = true;

    public static final String MQTT_URL_FORMAT = "tcp://%s:%d";

    public static final String DEVICE_ID_FORMAT = "a_%s";

    public static boolean IS_OFFLINE = false;

    /**
     * Null here, and 0 for MQTT_PORT, mean not loaded yet; getMqttBroker and getMqttPort fill them
     * only in that state.
     */
    public static String MQTT_BROKER = null;

    public static int MQTT_PORT = 0;
    public static int[] MQTT_PORT_ARRAY = null;

    public static String DEVICE_ID = null;

    public static final String MQTT_KEEP_ALIVE_TOPIC_FORAMT = "/users/%s/keepalive";

    public static String REGISTER_ANONYMOUS_IDENTITY_HOST = null;
    public static final String REGISTER_ANONYMOUS_URL_FRAGMENT = "/authentication?clientId=";

    public static final byte[] MQTT_KEEP_ALIVE_MESSAGE = {0};

    public static final int MQTT_QOS_0 = 0;

    public static final int MQTT_QOS_1 = 1;

    public static final int MQTT_QOS_2 = 2;

    public static final int MQTT_KEEP_ALIVE_QOS = MQTT_QOS_0;

    public static final boolean MQTT_CLEAN_SESSION = false;

    public static int MQTT_KEEP_ALIVE = 60;

    public static long CONNECT_TIME_OUT = 20000;

    public static int CONNECT_RETRY_TIMES = 3;

    public static final int TOPIC_INVALID = -1;

    /**
     * Topics the server answers and pushes on (the ones MQTTEventPoster handles). The service
     * subscribes to them once connected, since a standard broker routes them to this client only
     * then.
     */
    public static final int[] SERVER_TOPICS = {10002, 10004, 10007, 10008, 10009, 10010, 10011,
            11000, 11001, 11002, 11003, 11004, 11005, 11006, 11007, 11008, 11009, 11010,
            11012, 11013, 11014, 11015, 11016, 11017, 11018, 11019, 11020, 11021, 11023, 11024,
            11025, 11026};

    // Log Tag
    public static final String DEBUG_TAG = "MqttService";

    /**
     * Evaluates to "MqttService[MqttService]".
     */
    public static final String MQTT_THREAD_NAME = DEBUG_TAG + "[" + DEBUG_TAG + "]";

    /************************************************************************/
    /*      Anonymous USER                                                  */
    /************************************************************************/
    public static final int ANONYMOUS_USER_NAME = -8888;

    private static void getMqttBroker(Context mCtx) {
        if (MQTT_BROKER == null)
            MQTT_BROKER = PreferencesUtils.getDefaultInstance(mCtx).getString("key_mqtt_broker",
                    null);
    }

    private static void getMqttPort(Context mCtx) {
        if (MQTT_PORT == 0)
            MQTT_PORT = PreferencesUtils.getDefaultInstance(mCtx).getInt("key_mqtt_port", 0);
    }

    /**
     * Creates a device id only when none is stored and saves it, so the same value is reused on
     * later starts. After that, the static copy is used without reading preferences.
     */
    private static void getDeviceId(Context mCtx) {
        if (DEVICE_ID == null) {
            String deviceId = PreferencesUtils.getDefaultInstance(mCtx).getString("key_mqtt_device_id",
                    null);
            if (deviceId == null) {
                deviceId = UUID19.uuid();
                PreferencesUtils.getDefaultInstance(mCtx).setString("key_mqtt_device_id", deviceId);
            }

            DEVICE_ID = deviceId;
        }
    }

    private static void getPingInterval(Context mCtx) {
        int interval = PreferencesUtils.getDefaultInstance(mCtx).getInt("key_mqtt_keep_alive", 0);
        // A result of 0 keeps the current value: 60 stays 60, while a stored 30 replaces it.
        MQTT_KEEP_ALIVE = (interval == 0 ? MQTT_KEEP_ALIVE : interval);
    }

    /**
     * Same rule as the keep-alive: a 0 result leaves CONNECT_TIME_OUT at its current value, 20000
     * unless changed, and getReconnTimes does the same for CONNECT_RETRY_TIMES, 3 by default.
     */
    private static void getConnTimeout(Context mCtx) {
        long timeout = PreferencesUtils.getDefaultInstance(mCtx).getLong("key_mqtt_time_out", 0);
        CONNECT_TIME_OUT = (timeout == 0 ? CONNECT_TIME_OUT : timeout);
    }

    private static void getReconnTimes(Context mCtx) {
        int connectRetryTimes = PreferencesUtils.getDefaultInstance(mCtx).getInt("key_mqtt_connect_retry_times", 0);
        CONNECT_RETRY_TIMES = (connectRetryTimes == 0 ? CONNECT_RETRY_TIMES : connectRetryTimes);
    }

    private static void getAppendix(Context mCtx) {
        String appendix = PreferencesUtils.getDefaultInstance(mCtx).getString("key_mqtt_appendix",
                "");
        // Only a null result keeps the previous APPENDIX; any non-null string that is read
        // replaces it.
        APPENDIX = (appendix == null ? APPENDIX : appendix);
    }

    private static void getAnonymousIdentityHost(Context mCtx) {
        String host = PreferencesUtils.getDefaultInstance(mCtx).getString("key_register_anonymous_host", null);
        // A null lookup leaves REGISTER_ANONYMOUS_IDENTITY_HOST as it was.
        REGISTER_ANONYMOUS_IDENTITY_HOST = (host == null ? REGISTER_ANONYMOUS_IDENTITY_HOST : host);
    }

    /**
     * Each step fills its own field, so their order does not matter. Calling again refreshes the
     * re-read settings but not the broker, port or device id.
     */
    public static void restoreConfig(Context mCtx) {
        getMqttBroker(mCtx);
        getMqttPort(mCtx);
        getDeviceId(mCtx);
        getPingInterval(mCtx);
        getConnTimeout(mCtx);
        getReconnTimes(mCtx);
        getAppendix(mCtx);
        getAnonymousIdentityHost(mCtx);
    }

    /**
     * Has no initialiser, so it stays null until getAppendix sets it.
     */
    public static String APPENDIX;
}
