/*
 * Runs an Android service that holds one broker connection and exposes it to bound callers through
 * the stub built in createMQTTAdapter. Binder calls store credentials, report progress to
 * MQTTMessageEventHandler, and post the network work onto mConnHandler, a single background
 * thread, so connects, publishes and disconnects run one at a time in posting order, off the
 * caller's thread. Connection state is shared across mClient, mStarted, isConnecting,
 * isConnectingAuto and reConnectTimes, and isConnected needs both mStarted and the client to
 * report connected. A lost connection leads to a delayed reconnectAuto unless a kick-off message
 * came first, while reconnectIfNecessary retries up to MQTTConfig.CONNECT_RETRY_TIMES. onCreate
 * must run before any binder call, since it builds the handler, the options and the event handler.
 */
package com.calmeto.mqttsdk.core;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.provider.Settings;
import android.text.TextUtils;

import com.google.protobuf.InvalidProtocolBufferException;
import com.calmeto.im.core.common.protobuf.pb.MessageProto;
import com.calmeto.mqttsdk.MQTTAdapter;
import com.calmeto.mqttsdk.httputil.HttpRequestListener;
import com.calmeto.mqttsdk.receiver.MessageArrivedReceiver;
import com.calmeto.mqttsdk.receiver.TriggerReceiver;
import com.calmeto.mqttsdk.utils.LogUtil;
import com.calmeto.mqttsdk.utils.MQTTPacketUtil;
import com.calmeto.mqttsdk.utils.Null;
import com.calmeto.mqttsdk.utils.PortPicker;
import com.calmeto.mqttsdk.utils.StringUtils;

import java.util.Locale;

import org.b.a.a.a.a.b.u_2;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.eclipse.paho.client.mqttv3.persist.MqttDefaultFilePersistence;
import org.b.a.a.a.c_2;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.b.a.a.a.f;
import org.b.a.a.a.g;
import org.b.a.a.a.i;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.b.a.a.a.l;
import org.eclipse.paho.client.mqttv3.MqttPersistenceException;
import org.eclipse.paho.client.mqttv3.MqttTopic;

/**
 * doConnectTask passes this object to setCallback, so connectionLost, deliveryComplete and both
 * messageArrived overrides receive the client's callbacks; onSuccess and onFailure only log.
 */
public class MQTTService extends Service implements IMqttActionListener, f {

    /**
     * The delayed message that connectionLost posts. messageArrived removes it so that a kick-off
     * cancels the pending reconnect.
     */
    private static final int MSG_RECONNECT_ON_CONN_LOS = 257;

    private AlarmManager mAlarmManager;
    private MqttTopic mKeepAliveTopic;
    private MemoryPersistence mMemStore;
    private MqttDefaultFilePersistence mDataStore;
    private ConnectivityManager mConnectivityManager;
    private TriggerReceiver mTriggerReceiver = null;
    private MessageArrivedReceiver mMessageArrivedReceiver = null;

    /**
     * Set true only after a successful connect, and cleared only when stop's posted disconnect
     * succeeds. start and stop use it as their guard.
     */
    boolean mStarted = false;
    private MQTTAdapter.Stub mMQTTAdapter;
    MQTTMessageEventHandler mMQTTMessageEventHandler;
    /**
     * Replaced by every doConnectTask, and set to null on connection loss and by stop, so posted
     * runnables may find it null.
     */
    g mClient;
    /**
     * Runs on the background thread created in onCreate; every posted connect, publish, subscribe
     * and disconnect goes through it in order.
     */
    Handler mConnHandler;
    /**
     * Created once in onCreate and reused for every connect; doConnectTask overwrites the user
     * name and password on each call.
     */
    i mOpts;

    /**
     * Each of these helpers sends an action to onStartCommand through startService, and the action
     * strings must match the ones compared there.
     */
    public static void actionStart(Context ctx) {
        Intent i = new Intent(ctx, MQTTService.class);
        i.setAction("MqttService.START");
        ctx.startService(i);
    }

    public static void actionStop(Context ctx) {
        Intent i = new Intent(ctx, MQTTService.class);
        i.setAction("MqttService.STOP");
        ctx.startService(i);
    }

    public static void actionKeepalive(Context ctx) {
        Intent i = new Intent(ctx, MQTTService.class);
        i.setAction("MqttService.KEEPALIVE");
        ctx.startService(i);
    }

    /** An anonymous identity is registered first and the connect made once it is: true when the connect was left to that. */
    private boolean checkAnonymousAndRequest(final long userName, final String password, final String enryptIdentity,
                                             final boolean manually) {
        String uid = MQTTAgent.getInstance().mUniqueIdentity;
        // Applies only in anonymous mode with a non-empty identity. Otherwise it returns false,
        // and doConnect connects directly.
        if (MQTTAgent.getInstance().isAnonymous && !TextUtils.isEmpty(uid)) {
            // The success and error callbacks both connect, so the connect happens even if
            // registration fails. It runs later on whatever thread delivers the callback.
            MQTTAgent.getInstance().registerAnonymousIdentity(uid, new HttpRequestListener() {
                @Override
                public void onSuccess(String responseBody) {
                    doConnectTask(userName, password, enryptIdentity, manually);
                }

                @Override
                public void onError(int status, Throwable error) {
                    doConnectTask(userName, password, enryptIdentity, manually);
                }
            });
            return true;
        }
        return false;
    }

    /**
     * Called from both onCreate and onBind; the null check keeps one stub for the life of the
     * service.
     */
    private void createMQTTAdapter() {
        if (Null.isNull(mMQTTAdapter)) {
            mMQTTAdapter = new MQTTAdapter.Stub() {

                @Override
                public void basicTypes(int anInt, long aLong, boolean aBoolean, float aFloat, double aDouble, String aString) throws RemoteException {

                }

                @Override
                public void connectAnonymous(long userName, String identity) throws RemoteException {
                    // Checks the stored credentials, not the ones passed in. If the service is
                    // already connected as the stored user, it reports a repeat and returns.
                    if (hasLogin(MQTTService.this.userName, MQTTService.this.password)) {
                        return;
                    }
                    // onConnect is reported before the network check, so an offline caller sees
                    // onConnect followed by onConnectFail.
                    mMQTTMessageEventHandler.onConnect();
                    if (!isNetworkAvailable()) {
                        mMQTTMessageEventHandler.onConnectFail();
                        return;
                    }
                    if (!isConnected()) {
                        doConnect(userName, null, identity, true);
                    }
                }

                @Override
                public void connect(long userName, String password) throws RemoteException {
                    if (hasLogin(userName, password)) {
                        return;
                    }
                    mMQTTMessageEventHandler.onConnect();
                    if (!isNetworkAvailable()) {
                        mMQTTMessageEventHandler.onConnectFail();
                        return;
                    }
                    // For the same user, or when either id is 0, it connects only if not
                    // connected. A different user always reconnects: with 42 stored and 43 passed,
                    // doConnect runs even while connected, and doConnectTask closes the old
                    // client.
                    if (MQTTService.this.userName == 0 || userName == 0 || MQTTService.this.userName == userName) {
                        if (!isConnected()) {
                            doConnect(userName, password, null, true);
                        }
                    } else {
                        doConnect(userName, password, null, true);
                    }
                }

                @Override
                public void disconnect() throws RemoteException {
                    // Stops the connection without stopping the service itself.
                    MQTTService.this.stop();
                }

                @Override
                public boolean isConnected() throws RemoteException {
                    return MQTTService.this.isConnected();
                }

                @Override
                public void ping() throws RemoteException {
                    LogUtil.d("ping, mqtt sdk will invoke that automatic");
                }

                @Override
                public void publish(final int topic, final byte[] messageInBytes, final int msgId, final int type) throws RemoteException {
                    // The sending event is reported before the connection check, so a publish made
                    // while offline yields a sending event and then a failure event.
                    handMsgDeliveryStart(topic, messageInBytes, type);
                    if (!isConnected() || !isNetworkAvailable()) {
                        handMsgDeliveryError(topic, messageInBytes, type);
                        return;
                    }
                    if (!Null.isNull(mClient)) {
                        mConnHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    byte[] bytes = messageInBytes;
                                    // A null payload is replaced by a single zero byte, so the
                                    // helper calls below never receive null.
                                    if(bytes == null){
                                        bytes = new byte[]{0};
                                    }
                                    byte[] userBytes = org.b.a.a.a.d.b.a(userName);
                                    byte[] allBytes = org.b.a.a.a.d.b.a(userBytes, bytes);

                                    // Checked again here, because stop or connectionLost may set
                                    // mClient to null between posting this runnable and running
                                    // it.
                                    if(mClient!=null){
                                        // Published at QoS 1, not retained, with the caller's
                                        // msgId.
                                        int qos = 1;
                                        mClient.publish(String.valueOf(topic), allBytes, qos, false, msgId);
                                    }else{
                                        handMsgDeliveryError(topic, messageInBytes, type);
                                    }
                                } catch (MqttException e) {
                                    e.printStackTrace();
                                    handMsgDeliveryError(topic, messageInBytes, type);
                                }
                            }
                        });
                    }
                }

                @Override
                public void reconnectIfNecessary() throws RemoteException {
                    // Resets the counter, so a caller-driven reconnect gets a fresh budget of
                    // CONNECT_RETRY_TIMES attempts.
                    reConnectTimes = 0;
                    mMQTTMessageEventHandler.onConnect();
                    MQTTService.this.reconnectIfNecessary();
                    LogUtil.d("connect faild reconnectIfNecessary human");
                }

                @Override
                public void subscribe(final int id, final int type) throws RemoteException {
                    // Passes a null payload, so for a SEND_MSG type neither delivery helper
                    // reports anything; other types report command events.
                    handMsgDeliveryStart(id, null, type);
                    if (!isConnected() || !isNetworkAvailable()) {
                        handMsgDeliveryError(id, null, type);
                        return;
                    }
                    if (!Null.isNull(mClient)) {
                        mConnHandler.post(new Runnable() {
                            @Override
                            public void run() {

                                try {
                                    mClient.subscribe(String.valueOf(id));
                                } catch (MqttException e) {
                                    e.printStackTrace();
                                    handMsgDeliveryError(id, null, type);
                                }
                            }
                        });
                    }
                }

                @Override
                public void unSubscribe(final int id, final int type) throws RemoteException {
                    handMsgDeliveryStart(id, null, type);
                    if (!isConnected() || !isNetworkAvailable()) {
                        handMsgDeliveryError(id, null, type);
                        return;
                    }
                    if (!Null.isNull(mClient)) {
                        mConnHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    mClient.unsubscribe(String.valueOf(id));
                                } catch (MqttException e) {
                                    e.printStackTrace();
                                    handMsgDeliveryError(id, null, type);
                                }
                            }
                        });
                    }
                }
            };
        }
    }

    /**
     * The last credentials kept by setAuthorInfo. reconnectAuto, reconnectIfNecessary and start
     * connect again with them.
     */
    long userName;
    String password;
    String enryptIdentity;

    /**
     * Either connects now or leaves the connect to the anonymous registration callbacks, never
     * both.
     */
    final synchronized void doConnect(long userName, String password, String enryptIdentity, boolean manually) {
        if (!checkAnonymousAndRequest(userName, password, enryptIdentity, manually)) {
            doConnectTask(userName, password, enryptIdentity, manually);
        }
    }

    final void doConnectTask(final long userName, final String password, final String enryptIdentity,
                       final boolean manually) {
        // Set before the connect is posted, so reconnectAuto and reconnectIfNecessary skip while
        // an attempt is pending. Both branches of the runnable clear it.
        isConnecting = true;
        setAuthorInfo(userName, password, enryptIdentity);

        // Example: userName 42 with no identity passes "42" to PortPicker; with an identity, the
        // identity is passed instead.
        String uniqueId = enryptIdentity == null ? String.valueOf(userName) : enryptIdentity;
        // Offline config always uses the fixed MQTT_PORT and does no picking.
        int port = MQTTConfig.IS_OFFLINE ? MQTTConfig.MQTT_PORT
                : PortPicker.pickPort(MQTTConfig.MQTT_PORT, MQTTConfig.MQTT_PORT_ARRAY, uniqueId);
        final String mqttConnStr = String.format(Locale.US, "tcp://%s:%d", MQTTConfig.MQTT_BROKER,
                port);
        LogUtil.d("Connecting with URL: " + mqttConnStr);
        String deviceId = MQTTConfig.DEVICE_ID;
        // The identity, when given, replaces the ANDROID_ID-based DEVICE_ID as the client id.
        if (enryptIdentity != null) {
            deviceId = enryptIdentity;
        }
        try {
            if (mDataStore == null) {
                mDataStore = new MqttDefaultFilePersistence(getCacheDir().getAbsolutePath());
            }
            // The previous client is disconnected and closed before it is replaced, and errors are
            // swallowed so that a broken old client does not stop the new one.
            if (mClient != null) {
                try {
                    if (mClient.isConnected()) {
                        mClient.disconnect();
                    }
                    mClient.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            mClient = new g(mqttConnStr, deviceId, null);
        } catch (MqttException e) {
            e.printStackTrace();
        }

        // Create connection spec
        if (userName >= 0 && !TextUtils.isEmpty(password) && !MQTTAgent.getInstance().isAnonymous) {
            // With a real login the user name is the decimal user id. In anonymous mode it is the
            // identity.
            mOpts.setUserName(String.valueOf(userName));
        } else if (MQTTAgent.getInstance().isAnonymous) {
            mOpts.setUserName(enryptIdentity);
        }
        // Because mOpts is reused, a null password leaves the password from an earlier connect in
        // place.
        if (password != null) {
            char[] pwdChars = password.toCharArray();
            mOpts.setPassword(pwdChars);
        }
        if (!Null.isNull(enryptIdentity)) {
            mOpts.b(enryptIdentity);
        }
        LogUtil.d(String.format("userName:%s, manually:%s", mOpts.getUserName(), manually));
        // Connecting runs on the handler thread. mStarted is set before subscribeServerTopics, so
        // isConnected is already true when the success event fires.
        mConnHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    mClient.setTimeToWait(MQTTConfig.CONNECT_TIME_OUT);
                    mClient.setCallback(MQTTService.this);
                    // Establish the connection
                    mClient.connect(mOpts);
                    mStarted = true;
                    subscribeServerTopics();

                    mMQTTMessageEventHandler.onConnectSuccess();
                    LogUtil.d("Successfully connected and subscribed starting keep alives");
                    reConnectTimes = 0;
                    isConnecting = false;
                } catch (Exception e) {
                    isConnecting = false;
                    LogUtil.e(String.format("connect (%s) Exception:%s",
                            manually ? "auto" : "manually", e));
                    // The flag chooses the retry path: a counted reconnectIfNecessary or a
                    // delayed, uncounted reconnectAuto.
                    if (manually) {
                        reconnectIfNecessary();
                    } else {
                        reconnectAuto();
                    }
                }
            }
        });
    }

    /**
     * Subscribes to the topics the server answers and pushes on (MQTTConfig.SERVER_TOPICS).
     */
    private void subscribeServerTopics() {
        // A failed subscription is logged, and the loop goes on to the remaining topics.
        for (int topic : MQTTConfig.SERVER_TOPICS) {
            try {
                mClient.subscribe(String.valueOf(topic));
            } catch (MqttException e) {
                LogUtil.e(String.format("subscribe %s failed: %s", topic, e));
            }
        }
    }

    /**
     * Matches the decimal string form of each configured topic id.
     */
    private static boolean isServerTopic(String topic) {
        for (int serverTopic : MQTTConfig.SERVER_TOPICS) {
            if (String.valueOf(serverTopic).equals(topic)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Non-SEND_MSG types report a command failure. SEND_MSG parses the protobuf and reports a
     * message failure, while an empty or unparseable payload reports nothing.
     */
    final void handMsgDeliveryError(int topic, byte[] messageInBytes, int type) {
        if (type != MQTTCommandType.SEND_MSG.getValue()) {
            mMQTTMessageEventHandler.onCommandDeliveryFail(topic, MQTTCommandType.valueOf(type));
        } else {
            if (messageInBytes != null && messageInBytes.length > 0) {
                MessageProto.MessageInfoMsg message;
                try {
                    message = MessageProto.MessageInfoMsg.parseFrom(messageInBytes);
                    mMQTTMessageEventHandler.onMQTTMessageDeliveryFail(topic, message);
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Mirrors handMsgDeliveryError, but with the sending events.
     */
    final void handMsgDeliveryStart(int topic, byte[] messageInBytes, int type) {
        if (type != MQTTCommandType.SEND_MSG.getValue()) {
            mMQTTMessageEventHandler.onMQTTCommandSending(topic, MQTTCommandType.valueOf(type));
        } else {
            if (messageInBytes != null && messageInBytes.length > 0) {
                MessageProto.MessageInfoMsg message;
                try {
                    message = MessageProto.MessageInfoMsg.parseFrom(messageInBytes);
                    mMQTTMessageEventHandler.onMQTTMessageSending(topic, message);
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * True only when connected as the same user with a non-empty, equal stored password. It also
     * fires onConnetctRepeat, so callers just return.
     */
    final boolean hasLogin(long userName, String password) {
        if (isConnected() && (MQTTService.this.userName == userName)
                && !StringUtils.isEmpty(MQTTService.this.password)
                && MQTTService.this.password.equals(password)) {
            mMQTTMessageEventHandler.onConnetctRepeat();
            return true;
        }
        return false;
    }

    /**
     * FLAG_NO_CREATE returns null when no matching PendingIntent exists, so this checks for the
     * alarm without creating one.
     */
    private synchronized boolean hasScheduledKeepAlives() {
        Intent i = new Intent();
        i.setClass(this, MQTTService.class);
        i.setAction("MqttService.KEEPALIVE");
        PendingIntent pi = PendingIntent.getBroadcast(this, 0, i,
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        return pi != null;
    }

    /**
     * Both the mStarted flag and a live client are required. A client that dropped while mStarted
     * is still true is logged and reported as disconnected.
     */
    final boolean isConnected() {
        boolean ret = false;
        if (mStarted && mClient != null && !mClient.isConnected()) {
            LogUtil.d("Mismatch between what we think is connected and what is connected");
        }
        if (mClient != null && mStarted && mClient.isConnected()) {
            ret = true;
        }

        return ret;
    }

    /**
     * getActiveNetworkInfo returns null when there is no default network, which counts as
     * unavailable.
     */
    final boolean isNetworkAvailable() {
        NetworkInfo info = mConnectivityManager.getActiveNetworkInfo();
        if (info == null) {
            return false;
        }
        return info.isConnected();
    }

    /**
     * Reached through the KEEPALIVE action. The check runs on the handler thread: a connectivity
     * failure starts a counted reconnect, and other client exceptions stop the connection.
     */
    private synchronized void keepAlive() {
        if (isConnected()) {
            mConnHandler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        // lets the compiler accept the library exception handlers below
                        if (false) {
                            throw (MqttPersistenceException) null;
                        }
                        sendKeepAlive();
                    } catch (MqttConnectivityException mce) {
                        mce.printStackTrace();
                        reconnectIfNecessary();
                        LogUtil.d("connect faild reconnectIfNecessary keepAlive");
                    } catch (MqttPersistenceException e) {
                        e.printStackTrace();
                        stop();
                    } catch (MqttException e) {
                        e.printStackTrace();
                        stop();
                    }
                }
            });
        } else {
            LogUtil.d("connection los");
        }

    }


    /**
     * Ensures that at most one delayed reconnect is pending; the posted runnable clears it before
     * connecting.
     */
    boolean isConnectingAuto = false;

    /**
     * Example: two loss messages arrive together. The first sets the flag and posts a 5000 ms
     * connect, and the second returns. A failed attempt with manually false calls back in here,
     * and there is no retry counter.
     */
    final synchronized void reconnectAuto() {
        if (isConnectingAuto == false) {
            isConnectingAuto = true;
            LogUtil.d("reconnectAuto");
        } else {
            return;
        }
        // An attempt already in progress takes precedence, so the flag is released and nothing is
        // scheduled.
        if (isConnecting) {
            isConnectingAuto = false;
            return;
        }
        if (!isConnected()) {
            LogUtil.d("reconnectAuto start");
            mConnHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    isConnectingAuto = false;
                    doConnect(userName, password, enryptIdentity, false);
                }
            }, 5000);
        } else {
            isConnectingAuto = false;
            LogUtil.d("do not need reconnect");
        }
    }

    /**
     * Counts attempts made through reconnectIfNecessary. It is reset by a successful connect and
     * by the binder's reconnectIfNecessary.
     */
    int reConnectTimes = 0;
    boolean isConnecting = false;

    /**
     * Example: with CONNECT_RETRY_TIMES 3, the fourth call reports onConnectFail. The counter
     * increases whenever no connect is pending, even if the service is already connected.
     */
    final synchronized void reconnectIfNecessary() {
        LogUtil.d("reconnectIfNecessary");
        if (reConnectTimes >= MQTTConfig.CONNECT_RETRY_TIMES) {
            mMQTTMessageEventHandler.onConnectFail();
            return;
        }
        if (!isConnecting) {
            reConnectTimes++;
            if (!isConnected()) {
                doConnect(userName, password, enryptIdentity, true);
            }
        }
    }

    /**
     * Screen, user and connectivity broadcasts go to TriggerReceiver. stop and onDestroy
     * unregister it.
     */
    private void registerTriggerFilter() {
        final IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.SCREEN_OFF");
        filter.addAction("android.intent.action.USER_PRESENT");
        filter.addAction("android.intent.action.CLOSE_SYSTEM_DIALOGS");
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");// 监听网络广播

        // The user foreground and background actions are added only on API 17 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            filter.addAction("android.intent.action.USER_FOREGROUND");
            filter.addAction("android.intent.action.USER_BACKGROUND");
        }
        mTriggerReceiver = new TriggerReceiver();

        registerReceiver(mTriggerReceiver, filter);
    }


    /**
     * Set when a kick-off message arrives on topic 10002, and consumed by the next connectionLost
     * to skip the reconnect.
     */
    private boolean isKickOff = false;

    /**
     * Only checks state. The exception lets keepAlive's catch start a reconnect.
     */
    final synchronized void sendKeepAlive() throws MqttConnectivityException {
        if (!isConnected()) {
            throw new MqttConnectivityException(this);
        }
    }

    private void setAuthorInfo(long userName, String password, String enryptIdentity) {
        // A call with user 0 and an empty password, such as an anonymous connect, keeps all stored
        // fields, including the old identity.
        if (0L == userName && StringUtils.isEmpty(password)) {
            return;
        }

        this.userName = userName;
        this.password = password;
        this.enryptIdentity = enryptIdentity;
    }

    /**
     * Returns if already started, and cancels any keep-alive alarm. It connects with stored
     * credentials only when the user id is positive and the stored password is empty.
     */
    private synchronized void start() {
        if (mStarted) {
            LogUtil.d("Attempt to start while already started");
            return;
        }

        if (hasScheduledKeepAlives()) {
            stopKeepAlives();
        }

        if (this.userName > 0 && StringUtils.isEmpty(this.password)) {
            doConnect(this.userName, this.password, this.enryptIdentity, false);
        }

    }

    private void startKeepAlives() {
        Intent i = new Intent();
        i.setClass(this, MQTTService.class);
        i.setAction("MqttService.KEEPALIVE");
        // A repeating RTC_WAKEUP alarm first fires one MQTT_KEEP_ALIVE interval from now; each
        // firing starts the service with KEEPALIVE, which leads to keepAlive.
        PendingIntent pi = PendingIntent.getService(this, 0, i, PendingIntent.FLAG_IMMUTABLE);
        mAlarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + MQTTConfig.MQTT_KEEP_ALIVE,
                MQTTConfig.MQTT_KEEP_ALIVE, pi);
    }

    /**
     * Cancels the keep alive alarm in the Alarm Manager.
     */
    final void stopKeepAlives() {
        // The intent must match startKeepAlives in class, action and request code 0, or cancel
        // will not find the alarm.
        Intent i = new Intent();
        i.setClass(this, MQTTService.class);
        i.setAction("MqttService.KEEPALIVE");
        PendingIntent pi = PendingIntent.getService(this, 0, i, PendingIntent.FLAG_IMMUTABLE);
        mAlarmManager.cancel(pi);
    }

    /**
     * The disconnect is posted, so it runs after any queued connect or publish. mStarted is
     * cleared only if disconnect succeeds, while the receiver is unregistered at once.
     */
    final synchronized void stop() {
        if (!mStarted) {
            LogUtil.d("Attemtpign to stop connection that isn't running");
            return;
        }
        if (mClient != null) {
            mConnHandler.post(new Runnable() {
                @Override
                public void run() {

                    try {
                        mClient.disconnect();
                        LogUtil.d("disConnect manually");
                        mClient = null;
                        mStarted = false;
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    // Runs even when disconnect threw, so the alarm is always cancelled once this
                    // runnable executes.
                    stopKeepAlives();
                }
            });
        }
        try {
            if (!Null.isNull(mTriggerReceiver))
                unregisterReceiver(mTriggerReceiver);
        } catch (Throwable e) {
            if (Null.isNull(e)) {
                return;
            }
            if (MQTTConfig.DEBUG) {
                e.printStackTrace();
            }
        }
    }

    // Connectivity lost from broker
    @Override
    public void connectionLost(Throwable cause) {
        // A kick-off clears the flag with no event and no reconnect.
        if (isKickOff) {
            isKickOff = false;
        } else {
            LogUtil.d("connect faild connectionLost");
            mMQTTMessageEventHandler.onConnectionLos(cause);
            stopKeepAlives();
            // A reconnect is scheduled only while the network is up and the service is
            // disconnected; otherwise this method schedules nothing.
            if (isNetworkAvailable() && !isConnected()) {
                try {
                    mClient.close();
                } catch (MqttException e) {
                    e.printStackTrace();
                }
                mClient = null;
                // Three seconds later handleMessage calls reconnectAuto, which adds its own 5000
                // ms, so the first retry comes about 8 seconds after the loss.
                mConnHandler.sendEmptyMessageDelayed(MSG_RECONNECT_ON_CONN_LOS, 3000);
            }
        }
    }

    @Override
    public void deliveryComplete(c_2 token) {
        try {
            // Reads the first topic and the response type. The first payload byte is taken as the
            // status, and 0 is used when the payload is empty.
            String topic = token.getTopics()[0];
            LogUtil.d("deliveryComplete:topic:" + topic);
            byte type = token.getResponse().getType();
            LogUtil.d("deliveryComplete:type:" + type);
            byte[] payload = token.getResponse().getPayload();
            LogUtil.d("deliveryComplete:payload:" + payload);
            if (type == 9 && isServerTopic(topic)) {
                return; // acknowledges subscribeServerTopics, not a command of the caller
            }
            int messageId = token.getResponse().getMessageId();
            byte status = 0;
            if (payload != null && payload.length > 0) {
                status = payload[0];
            }
            MQTTDeliveryToken deliveryToken = new MQTTDeliveryToken(topic, messageId, type,
                    status);
            MQTTCommandType commandType = null;
            // Type is checked before topic: type 9 maps to ENTER_ROOM, type 11 to EXIT_ROOM, and
            // topic "5004" to FETCH_ROOM_LIST; anything else passes a null command type.
            if (type == 9) {
                commandType = MQTTCommandType.ENTER_ROOM;
            } else if (type == 11) {
                commandType = MQTTCommandType.EXIT_ROOM;
            } else if (String.valueOf(5004).equals(topic)) {
                commandType = MQTTCommandType.FETCH_ROOM_LIST;
            }
            mMQTTMessageEventHandler.onMQTTMessageDeliverySuccess(deliveryToken, commandType);
        } catch (Throwable e) {
            if (!Null.isNull(e)) {
                e.printStackTrace();
            }
            LogUtil.e(e.toString());
        }
    }

    @Override
    public void messageArrived(String topic, u_2 message) throws MqttException {
        LogUtil.d("  Topic:\t" + topic +
                "  Message:\t" + new String(message.getPayload()));
        // Only topic "10002" is inspected. When the parsed type matches, the flag makes the next
        // connectionLost silent and the pending reconnect message is removed.
        if (String.valueOf(10002).equals(topic)) {
            try {
                byte[] payload = message.getPayload();
                // type 100004 marks this client as kicked off
                if (MQTTPacketUtil.parseGeneralMsg(org.b.a.a.a.d.b.a(payload, 8, payload.length)).getType() == 100004) {
                    isKickOff = true;
                    mConnHandler.removeMessages(MSG_RECONNECT_ON_CONN_LOS);
                }
            } catch (Throwable e) {
                // parse error;
            }
        }
        try {
            // Every message, including a kick-off, is forwarded, and handler errors are logged
            // rather than thrown back to the client.
            mMQTTMessageEventHandler.onMQTTMessageArrived(topic, message);
        } catch (Throwable e) {
            LogUtil.e(e.toString());
        }
    }

    @Override
    public void messageArrived(String topic, l message) {
        LogUtil.d("  Topic:\t" + topic +
                "  Message:\t" + new String(message.getPayload()) +
                "  QoS:\t" + message.getQos());
        try {
            mMQTTMessageEventHandler.onMQTTMessageArrived(topic, message);
        } catch (Throwable e) {
            LogUtil.e(e.toString());
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // After onCreate the stub already exists, so this returns it; the event handler is
        // initialised again with this service.
        createMQTTAdapter();
        mMQTTMessageEventHandler = MQTTMessageEventHandler.getInstance();
        mMQTTMessageEventHandler.init(MQTTService.this);
        return mMQTTAdapter;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Config is restored before DEVICE_ID and the handler are set up, which both depend on it.
        MQTTConfig.restoreConfig(getApplicationContext());

        // DEVICE_ID is "a_" followed by ANDROID_ID, and it is used as the client id when no
        // identity is given.
        MQTTConfig.DEVICE_ID = String.format("a_%s",
                Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));

        // One thread makes all posted work run one task at a time, in posting order.
        HandlerThread thread = new HandlerThread("MqttService[" + "MqttService" + "]");
        thread.start();
        mConnHandler = new Handler(thread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    // This is the only message handled; it comes from connectionLost.
                    case MSG_RECONNECT_ON_CONN_LOS:
                        reconnectAuto();
                        break;
                }

            }
        };

        mDataStore = new MqttDefaultFilePersistence(getCacheDir().getAbsolutePath());

        mOpts = new i();
        mOpts.setCleanSession(false);// 服务器保存持久会话数据 ，客户端重新连接之后服务器立马推送离线消息
        mOpts.setKeepAliveInterval(MQTTConfig.MQTT_KEEP_ALIVE);
        mOpts.setConnectionTimeout(4);

        mAlarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        mConnectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        mMQTTMessageEventHandler = MQTTMessageEventHandler.getInstance();
        mMQTTMessageEventHandler.init(MQTTService.this);
        createMQTTAdapter();
        registerTriggerFilter();
    }


    /**
     * stop posts the disconnect before the quit is posted, so queued work and the disconnect
     * finish before the looper exits.
     */
    @Override
    public void onDestroy() {
        LogUtil.d("onDestroy");
        try {
            stop();
        } catch (Throwable e) {

        }
        try {
            // stop may already have unregistered the receiver, so the error from this second call
            // is ignored.
            unregisterReceiver(mTriggerReceiver);
        } catch (Throwable e) {

        }
        mConnHandler.post(new Runnable() {
            @Override
            public void run() {
                mConnHandler.getLooper().quit();
            }
        });
        super.onDestroy();
    }

    @Override
    public void onFailure(IMqttToken token, Throwable cause) {
        // Only logs; delivery failures reach callers through handMsgDeliveryError instead.
        LogUtil.e("publish message fail:" + token.toString());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        if (intent != null) {
            String action = intent.getAction();
            LogUtil.d("Received action of " + action);
            if (StringUtils.isEmpty(action)) {
                LogUtil.d("Starting service with no action\n Probably from a crash");
            } else {
                if (action.equals("MqttService.START")) {
                    LogUtil.d("Received ACTION_START");
                    start();
                } else if (action.equals("MqttService.STOP")) {
                    stop();
                } else if (action.equals("MqttService.KEEPALIVE")) {
                    keepAlive();
                } else if (isNetworkAvailable() && !isConnected()) {
                    LogUtil.d("reconnectAuto if necessary");
                    reconnectAuto();
                }
            }
        }
        return START_REDELIVER_INTENT;
    }

    @Override
    public void onSuccess(IMqttToken token) {
        LogUtil.d("publish message success:" + token.toString());
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // When the last client unbinds, the service disconnects and stops itself.
        LogUtil.d("onUnbind");
        stop();
        stopSelf();
        return super.onUnbind(intent);
    }

}
