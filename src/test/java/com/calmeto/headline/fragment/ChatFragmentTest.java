/*
 * Drives ChatFragment end to end. Per test, a user is saved (or the app stays a guest), the app's
 * MQTTService is bound in the Robolectric way, and a Paho client joins the Moquette broker. The
 * fragment is then added to a bare FragmentActivity. Room traffic is protobuf with an 8-byte
 * prefix: push publishes it, and sent and nextSent read what the app sent. HTTP calls such as
 * uploads, anonymous registration and reports go through the StandInServer, whose store the
 * assertions read. The broker's port and the server are shared by the class. The per-test client,
 * service, activity and queues are torn down in leave, which also restarts the broker.
 */
package com.calmeto.headline.fragment;

import com.calmeto.headline.activity.StandInScreenTest;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.R;
import com.calmeto.headline.UserManager;
import com.calmeto.headline.activity.LoginActivity_;
import com.calmeto.headline.feed.AppUserInfo;
import com.calmeto.headline.im.bean.IMAudioMsg;
import com.calmeto.headline.im.bean.IMImgMsg;
import com.calmeto.headline.im.util.PathUtil;
import com.calmeto.headline.utils.PreferenceUtils;
import com.calmeto.headline.views.LinkMobileDialog;
import com.calmeto.im.core.common.protobuf.pb.MessageProto;
import com.calmeto.mqttsdk.core.MQTTAgent;
import com.calmeto.mqttsdk.core.MQTTService;

import com.google.gson.JsonObject;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.Properties;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/**
 * Jobs 34 (the match chat room) and 35 (reports), driven in the chat tab of a match against the stand-in server and a
 * Moquette broker. The room's own server is not rebuilt: a plain client on the broker plays the other members (it
 * sees what the app sends on topic 30, publishes room messages on 10004 and answers the history asks on 5009).
 */
@RunWith(RobolectricTestRunner.class)
public class ChatFragmentTest {

    /**
     * Used as the receiver id of every room message built here and as the room id the history asks
     * must carry.
     */
    static final int ROOM = 77;

    private static StandInServer server;
    private static Server broker;
    /**
     * Picked once for the class; every broker restart binds the same port again.
     */
    private static int port;

    private MqttClient other;
    private MQTTService service;
    private ActivityController<FragmentActivity> host;
    /**
     * Filled from Paho callback threads and drained on the test thread, hence blocking queues.
     */
    private final BlockingQueue<MqttMessage> toServer = new LinkedBlockingQueue<MqttMessage>();
    private final BlockingQueue<MqttMessage> historyAsks = new LinkedBlockingQueue<MqttMessage>();

    @BeforeClass
    public static void start() throws Exception {
        server = StandInServer.startAsProxy();
        // Port 0 lets the OS choose a free port. The socket is closed before the broker binds it.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        startBroker();
        System.setProperty("headline.mqtt.port", String.valueOf(port));
    }

    static void startBroker() throws Exception {
        // Local-only and in-memory: anonymous logins are allowed and nothing is persisted.
        // Telemetry and websockets are off, so each restart begins with no sessions.
        Properties p = new Properties();
        p.setProperty("port", String.valueOf(port));
        p.setProperty("host", "127.0.0.1");
        p.setProperty("allow_anonymous", "true");
        p.setProperty("persistence_enabled", "false");
        p.setProperty("telemetry_enabled", "false");
        p.setProperty("websocket_port", "disabled");
        broker = new Server();
        broker.startServer(new MemoryConfig(p));
    }

    @AfterClass
    public static void stop() {
        // The broker and proxy live for the whole class; the port property is cleared last.
        broker.stopServer();
        server.stopAsProxy();
        System.clearProperty("headline.mqtt.port");
    }

    @After
    public void leave() throws Exception {
        // leaving the screen, then the service's last client unbinds (Android would call onUnbind)
        if (host != null) {
            // The screen is destroyed and the main looper drained first, so the fragment's
            // teardown runs before the agent logs out.
            host.destroy();
        }
        shadowOf(Looper.getMainLooper()).idle();
        MQTTAgent.getInstance().logout(RuntimeEnvironment.getApplication());
        if (service != null) {
            service.onUnbind(new Intent(RuntimeEnvironment.getApplication(), MQTTService.class));
            // the service's connection thread ends with it (else a reconnect it still has pending
            // would take the next test's client id on the broker)
            for (Looper looper : ShadowLooper.getAllLoopers()) {
                // Loopers are matched only by the "MqttService[" thread-name prefix. quitSafely
                // still handles messages already due but drops those scheduled later, such as a
                // pending reconnect.
                if (looper.getThread().getName().startsWith("MqttService[")) {
                    looper.quitSafely();
                }
            }
        }
        // Clears the saved user, so a test that never calls logIn runs as a guest.
        UserManager.getInstance().logout();
        if (other != null && other.isConnected()) {
            other.disconnect();
            other.close();
        }
        // a fresh broker for the next test: no connection of this one carries over
        broker.stopServer();
        startBroker();
    }

    /**
     * The default step is 100 ms of app time per round.
     */
    static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        return waitFor(condition, Duration.ofMillis(100));
    }

    /** Waits, letting the app's clock run on by step each round (its reconnect timers count on it). */
    static boolean waitFor(BooleanSupplier condition, Duration step) throws InterruptedException {
        // Passes a limit of 20000 along with the step; the waiting itself is done by
        // StandInScreenTest.waitFor.
        return StandInScreenTest.waitFor(condition, 20000, step);
    }

    /** The app's MQTT service, bound as Android would bind it. */
    void bindService() {
        Application app = RuntimeEnvironment.getApplication();
        // a device of its own for each test, so no session of an earlier test shares its client id on the broker
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device" + System.nanoTime());
        service = Robolectric.setupService(MQTTService.class);
        // Registers the service's binder, so a bindService call for MQTTService from the app gets
        // this instance.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MQTTService.class),
                service.onBind(new Intent(app, MQTTService.class)));
    }

    static void logIn() {
        // account_id 10001 comes back as the sender id of sent messages, and long_no 880001 as the
        // reporter of reports.
        AppUserInfo user = new AppUserInfo();
        user.account_id = 10001;
        user.long_no = 880001;
        user.name = "看球小王";
        user.photo_path = "seed/avatar/10001.jpg";
        user.token = "tok-10001";
        UserManager.getInstance().saveUser(user);
    }

    /** Another chat client on the broker: sees what the app sends (topic 30) and its history asks (5009). */
    void connectOther() throws Exception {
        // A nanoTime-based client id, so it never collides with a client from an earlier test.
        // MemoryPersistence keeps its in-flight state in memory only.
        other = new MqttClient("tcp://127.0.0.1:" + port, "other-" + System.nanoTime(), new MemoryPersistence());
        other.connect();
        // QoS 1 on both topics; each callback only queues the message for the test thread.
        other.subscribe("30", 1, (topic, message) -> toServer.add(message));
        other.subscribe("5009", 1, (topic, message) -> historyAsks.add(message));
    }

    static MessageProto.MessageInfoMsg roomMsg(long sender, String name, long msgId, int sonType, String body, long time) {
        // Every message is a room message: main type 4, addressed to ROOM. tempId 1 and writeId 0
        // are fixed. senderInfo is JSON with the sender's uid and name.
        return MessageProto.MessageInfoMsg.newBuilder().setTempId(1).setMsgId(msgId).setWriteId(0).setMainType(4)
                .setSonType(sonType).setSenderId(sender).setReceiverId(ROOM).setBody(body)
                .setSenderInfo("{\"uid\":" + sender + ",\"name\":\"" + name + "\"}").setAppendix("")
                .setSendTime(time).build();
    }

    /** Room messages as the app receives them on topic 10004: 8 bytes of user id, then the set (read id -1 = history). */
    void push(long readId, MessageProto.MessageInfoMsg... msgs) throws Exception {
        MessageProto.MessageInfoSetMsg.Builder set = MessageProto.MessageInfoSetMsg.newBuilder().setType(4).setReadId(readId);
        for (MessageProto.MessageInfoMsg m : msgs) {
            set.addMsgInfos(m);
        }
        byte[] bytes = set.build().toByteArray();
        // The prefix here is a zero long, then the serialized set; a 40-byte set is published as
        // 48 bytes, QoS 1, not retained.
        other.publish("10004", ByteBuffer.allocate(8 + bytes.length).putLong(0).put(bytes).array(), 1, false);
    }

    /** The chat tab of a match, as the match screen's pager builds it. */
    ChatFragment openRoom() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = host.get();
        // The room id and match time are passed as fragment arguments.
        ChatFragment chat = ChatFragment_.builder().arg("room_id", ROOM).arg("time", "2024/05/01 20:00:00").build();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, chat).commit();
        // Running the main looper commits the transaction and takes the fragment through its
        // lifecycle before it is used.
        shadowOf(Looper.getMainLooper()).idle();
        return chat;
    }

    static String rowText(ListView list, int position) {
        // A fresh row is built from the adapter's current data. Positions count the header, so
        // position 1 is the first message, msgList index 0.
        View row = list.getAdapter().getView(position, null, list);
        TextView text = row.findViewById(R.id.txt_msg);
        // Rows without a txt_msg view, such as picture or voice rows, give null.
        return text == null ? null : text.getText().toString();
    }

    /** The messages the list shows, after its header. */
    static int rows(ListView list) {
        // For example, 6 adapter items with 1 header and no footer give 5 messages.
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    static MessageProto.MessageInfoMsg sent(MqttMessage message) throws Exception {
        ByteBuffer bytes = ByteBuffer.wrap(message.getPayload());
        // Skips the 8-byte prefix; the rest of the payload is the MessageInfoMsg.
        bytes.getLong();
        byte[] rest = new byte[bytes.remaining()];
        bytes.get(rest);
        return MessageProto.MessageInfoMsg.parseFrom(rest);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // photos decode as in the start
    public void loggedInUserChatsInTheRoomOfAMatch() throws Exception {
        logIn();
        bindService();
        connectOther();
        ChatFragment chat = openRoom();
        FragmentActivity activity = host.get();

        assertTrue("connected", waitFor(() -> MQTTAgent.getInstance().isConnected()));
        // The history ask is expected without any user action, once the fragment is in the room.
        assertTrue("history asked", waitFor(() -> !historyAsks.isEmpty()));
        byte[] asked = historyAsks.poll().getPayload();
        // The ask has the same 8-byte prefix before a GeneralMsg.
        MessageProto.GeneralMsg ask = MessageProto.GeneralMsg.parseFrom(java.util.Arrays.copyOfRange(asked, 8, asked.length));
        assertEquals(ROOM, ask.getLongParam1());
        long now = System.currentTimeMillis();
        // Read id −1 marks a history page. It arrives newest first, yet "first" (two minutes old)
        // must come out at index 0.
        push(-1, roomMsg(20002, "红魔老李", 300002, 0, "second", now - 60000), roomMsg(20003, "篮球少女", 300001, 0, "first", now - 120000));
        assertTrue("history shown", waitFor(() -> chat.msgList.size() == 2));
        assertEquals("first", chat.msgList.get(0).getBody());
        assertEquals("first", rowText(chat.msgListView, 1));

        // text with an emoji from the emoji panel, sent
        chat.inputEdit.setText("好球！");
        // The cursor is set after the three characters, so the emoji lands at the end of the text.
        chat.inputEdit.setSelection(3);
        activity.findViewById(R.id.img_emoji).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, chat.emojiPanel.getVisibility());
        GridView emoji = find(chat.emojiPanel, GridView.class);
        // Tapping grid item 14 inserts its emoji; the expected body below is the text plus that
        // emoji's surrogate pair.
        emoji.performItemClick(null, 14, 14);
        activity.findViewById(R.id.txt_send).performClick();
        MessageProto.MessageInfoMsg mine = sent(nextSent());
        assertEquals("好球！\uD83D\uDC4D", mine.getBody());
        assertEquals(ROOM, mine.getReceiverId());
        assertEquals(4, mine.getMainType());
        assertEquals(10001, mine.getSenderId());
        // The own message is listed straight after the two history messages: index 2, row 3.
        assertTrue("own shown", waitFor(() -> chat.msgList.size() == 3));
        assertEquals("", chat.inputEdit.getText().toString());
        assertEquals("好球！\uD83D\uDC4D", rowText(chat.msgListView, 3));
        // Delivery is confirmed asynchronously, so the state is awaited rather than read once.
        assertTrue("delivered", waitFor(() -> "success".equals(chat.msgList.get(2).getSendMsgState())));

        // another member's message arrives
        push(5, roomMsg(20002, "红魔老李", 300003, 0, "加油", System.currentTimeMillis()));
        assertTrue("other shown", waitFor(() -> chat.msgList.size() == 4));
        assertEquals("加油", rowText(chat.msgListView, 4));

        // a picture from the gallery: uploaded (code 43 token, Qiniu) and sent with its key
        activity.findViewById(R.id.txt_add).performClick();
        activity.findViewById(R.id.txt_pick_picture).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File picture = new File(activity.getFilesDir(), "goal.png");
        // A real 64×48 PNG, so the width in the sent body can be checked.
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", picture);
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        MessageProto.MessageInfoMsg image = sent(nextSent());
        // Son type 1 is a picture here, 2 a voice message.
        assertEquals(1, image.getSonType());
        IMImgMsg.DataEntity imageBody = IMImgMsg.buildFromGson(image.getBody());
        assertTrue(imageBody.url, imageBody.url.startsWith("im/img/"));
        assertEquals(64, imageBody.size.width);
        // The uploaded bytes are fetched back from the image host under the sent key and must
        // equal the original file.
        assertArrayEquals(Files.readAllBytes(picture.toPath()), fetch("http://img.example/" + imageBody.url));
        assertTrue("image shown", waitFor(() -> chat.msgList.size() == 5
                && "success".equals(chat.msgList.get(4).getSendMsgState())));
        assertEquals(imageBody.url, IMImgMsg.buildFromGson(chat.msgList.get(4).getBody()).url);

        // a voice message: hold the talk button (the recording is the file the microphone fills), release
        chat.modeSwitchIcon.performClick();
        assertEquals(View.VISIBLE, chat.voiceButton.getVisibility());
        // The press starts recording; recordPath must be set by then.
        chat.voiceButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertNotNull(chat.recordPath);
        byte[] voice = "#!AMR\n voice of the fan".getBytes("UTF-8");
        Files.write(new File(chat.recordPath).toPath(), voice);
        // Over a second of real time passes between press and release; the sent duration is
        // expected to be 1 and the row to read 1''.
        Thread.sleep(1100);
        chat.voiceButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        MessageProto.MessageInfoMsg audio = sent(nextSent());
        assertEquals(2, audio.getSonType());
        IMAudioMsg.DataEntity audioBody = IMAudioMsg.buildFromGson(audio.getBody());
        assertTrue(audioBody.url, audioBody.url.startsWith("im/audio/"));
        assertEquals(1, audioBody.duration);
        assertArrayEquals(voice, fetch("http://media.example/" + audioBody.url));
        assertTrue("voice shown", waitFor(() -> chat.msgList.size() == 6
                && "success".equals(chat.msgList.get(5).getSendMsgState())));
        // Row 6 is the sixth message, the voice one.
        TextView length = row(chat.msgListView, 6).findViewById(R.id.txt_voice_length);
        assertEquals("1''", length.getText().toString());
        // a tap on the bubble fetches the voice from the media host to play it
        row(chat.msgListView, 6).findViewById(R.id.bll_msg).performClick();
        // The played file is named by the key with its slashes removed, inside PathUtil's voice
        // directory.
        File played = new File(PathUtil.getInstance().getVoicePath(), audioBody.url.replace("/", ""));
        assertTrue("voice fetched", waitFor(() -> played.length() == voice.length));
    }

    /**
     * Waits up to 15 s of wall time. Each round polls the queue for 50 ms and runs the main looper
     * 50 ms ahead, so the app's posted send work keeps moving.
     */
    MqttMessage nextSent() throws Exception {
        MqttMessage out = null;
        long end = System.currentTimeMillis() + 15000;
        while (out == null && System.currentTimeMillis() < end) {
            out = toServer.poll(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertNotNull("sent", out);
        return out;
    }

    /** What a client gets for the URL (through the stand-in server). */
    static byte[] fetch(String url) throws Exception {
        // openStream uses the JVM's proxy settings, so the fetch goes the same way as the app's
        // HTTP calls.
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    /**
     * A depth-first search that returns the first view of the type in pre-order, the view itself
     * included; null if there is none.
     */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void guestChatsUnderAnAnonymousIdentityAndIsSentToLogIn() throws Exception {
        // No logIn call, so the app connects as a guest.
        bindService();
        connectOther();
        ChatFragment chat = openRoom();

        assertTrue("connected", waitFor(() -> MQTTAgent.getInstance().isConnected()));
        assertTrue(MQTTAgent.getInstance().isAnonymous);
        String device = ((HeadLineApp) RuntimeEnvironment.getApplication()).getAppDeviceId();
        // The server store records the anonymous registration under the device id followed by
        // "registerAnonymous".
        assertTrue(server.store().identities().contains(device + "registerAnonymous"));
        // in the room, the app has subscribed to the room messages' topic (connected, it has not yet)
        assertTrue("in the room", waitFor(() -> chat.inRoom));
        push(7, roomMsg(20002, "红魔老李", 300010, 0, "欢迎围观", System.currentTimeMillis()));
        assertTrue("shown", waitFor(() -> chat.msgList.size() == 1));
        assertEquals("欢迎围观", rowText(chat.msgListView, 1));
        // The error layout must stay hidden once messages are shown.
        assertEquals(View.GONE, chat.errorLayout.getVisibility());

        // a guest has no input bar, only the login link, which opens the login screen for the chat
        assertEquals(View.GONE, chat.inputBar.getVisibility());
        assertEquals(View.VISIBLE, chat.loginLayout.getVisibility());
        chat.loginLayout.performClick();
        Intent login = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(LoginActivity_.class.getName(), login.getComponent().getClassName());
        // The login intent carries fromIM=true, so the login screen knows it was opened from the
        // chat.
        assertTrue(login.getBooleanExtra("fromIM", false));
    }

    @Test
    public void aUserWithoutALinkedPhoneIsAskedToLinkOneWhenTheConfigWantsIt() throws Exception {
        // Turns on the linked-phone requirement; finally sets it back to 0, even on failure.
        PreferenceUtils.putInt("bind_phone", 1);
        try {
            logIn();
            bindService();
            connectOther();
            ChatFragment chat = openRoom();
            assertTrue("in the room", waitFor(() -> chat.inRoom));
            assertEquals(View.VISIBLE, chat.linkPhoneButton.getVisibility());
            chat.inputEdit.setText("能说话吗");
            host.get().findViewById(R.id.txt_send).performClick();
            assertTrue(ShadowDialog.getLatestDialog() instanceof LinkMobileDialog);
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            // A further second of app time, then nothing may have gone to the broker or into the
            // list.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertTrue(toServer.isEmpty());
            assertTrue(chat.msgList.isEmpty());
        } finally {
            PreferenceUtils.putInt("bind_phone", 0);
        }
    }

    @Test
    public void reportsAChatUserAndAChatMessage() throws Exception {
        logIn();
        bindService();
        connectOther();
        ChatFragment chat = openRoom();
        assertTrue("connected", waitFor(() -> MQTTAgent.getInstance().isConnected()));
        assertTrue("in the room", waitFor(() -> chat.inRoom));
        // The sender 10002 is the user reported below.
        push(8, roomMsg(10002, "红魔老李", 300020, 0, "裁判黑哨", System.currentTimeMillis()));
        assertTrue("shown", waitFor(() -> chat.msgList.size() == 1));
        View row = row(chat.msgListView, 1);

        // long press on the avatar: report the user (code 47)
        row.findViewById(R.id.img_avatar).performLongClick();
        // Confirms the report with the jubao button in the dialog the long press opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.jubao).performClick();
        assertTrue("user reported", waitFor(() -> server.store().chatReports().size() == 1));
        JsonObject user = server.store().chatReports().get(0);
        assertEquals(10002, user.get("user_id").getAsLong());
        // The reporter is the logged-in user's long_no, given as a string.
        assertEquals("880001", user.get("reporter").getAsString());
        assertTrue(waitFor(() -> "举报成功".equals(ShadowToast.getTextOfLatestToast())));

        // long press on the message: report it (code 46) with its text
        row.findViewById(R.id.txt_msg).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.jubao).performClick();
        assertTrue("message reported", waitFor(() -> server.store().chatReports().size() == 2));
        JsonObject message = server.store().chatReports().get(1);
        assertEquals(300020, message.get("im_id").getAsLong());
        assertEquals("裁判黑哨", message.get("content").getAsString());
        assertEquals(10002, message.get("user_id").getAsLong());
    }

    @Test
    public void messagesShowInTimeOrderWhateverOrderTheyArriveIn() throws Exception {
        logIn();
        bindService();
        connectOther();
        ChatFragment chat = openRoom();
        assertTrue("history asked", waitFor(() -> !historyAsks.isEmpty()));
        // The first ask is dropped, so the next poll sees only the pull-down's ask.
        historyAsks.clear();
        long now = System.currentTimeMillis();
        push(-1, roomMsg(20002, "a", 300104, 0, "4", now - 4000), roomMsg(20002, "a", 300103, 0, "3", now - 5000));
        assertTrue(waitFor(() -> chat.msgList.size() == 2));
        // newer messages, the later one first
        push(9, roomMsg(20003, "b", 300106, 0, "6", now - 1000));
        push(10, roomMsg(20003, "b", 300105, 0, "5", now - 2000));
        assertTrue(waitFor(() -> chat.msgList.size() == 4));
        assertEquals("5", rowText(chat.msgListView, 3));
        assertEquals("6", rowText(chat.msgListView, 4));

        // pulling the list down asks for the page before the first shown; it goes on top
        pullDown(chat.msgListView);
        assertTrue("older asked", waitFor(() -> !historyAsks.isEmpty()));
        byte[] asked = historyAsks.poll().getPayload();
        MessageProto.GeneralMsg ask = MessageProto.GeneralMsg.parseFrom(java.util.Arrays.copyOfRange(asked, 8, asked.length));
        assertEquals(ROOM, ask.getLongParam1());
        assertEquals(0, ask.getType());
        // Type 0 and int param 4 are expected; here 4 equals the number of messages then shown.
        assertEquals(4, ask.getIntParam1());
        // The older page (times now−9000 and now−8000) goes above the rest, so rows 1 to 6 read
        // "1" to "6".
        push(-1, roomMsg(20002, "a", 300101, 0, "1", now - 9000), roomMsg(20004, "c", 300102, 0, "2", now - 8000));
        assertTrue(waitFor(() -> chat.msgList.size() == 6));
        for (int i = 1; i <= 6; i++) {
            assertEquals(String.valueOf(i), rowText(chat.msgListView, i));
        }
    }

    @Test
    public void messagesOfAnotherMemberWithoutSenderInfoShowInTheList() throws Exception {
        logIn();
        bindService();
        connectOther();
        ChatFragment chat = openRoom();
        assertTrue("in the room", waitFor(() -> chat.inRoom));
        long now = System.currentTimeMillis();
        // Both messages have an empty senderInfo; the second is a picture (son type 1).
        push(12, roomMsg(20002, "a", 300201, 0, "无名氏", now - 1000).toBuilder().setSenderInfo("").build(),
                roomMsg(20002, "a", 300202, 1, "{\"url\":\"im/img/a.jpg\"}", now).toBuilder().setSenderInfo("").build());
        assertTrue("shown", waitFor(() -> chat.msgList.size() == 2));
        assertEquals("无名氏", rowText(chat.msgListView, 1));
        assertNotNull(row(chat.msgListView, 2).findViewById(R.id.biv_img));
    }

    @Test
    public void aMessageThatCouldNotGoIsMarkedAndSentAgainOnATap() throws Exception {
        logIn();
        bindService();
        // No broker client yet: the broker is stopped below, and a client is joined only after it
        // is back.
        ChatFragment chat = openRoom();
        assertTrue("in the room", waitFor(() -> chat.inRoom));

        // the connection is gone: the message is listed as failed
        broker.stopServer();
        assertTrue("lost", waitFor(() -> !MQTTAgent.getInstance().isConnected()));
        chat.inputEdit.setText("还在吗");
        host.get().findViewById(R.id.txt_send).performClick();
        assertTrue("failed", waitFor(() -> chat.msgList.size() == 1 && "fail".equals(chat.msgList.get(0).getSendMsgState())));
        View failed = row(chat.msgListView, 1).findViewById(R.id.img_msg_failed);
        assertEquals(View.VISIBLE, failed.getVisibility());

        // back on line, a tap on the mark sends it again
        startBroker();
        // A one-second step advances the app's reconnect timers faster than the default.
        assertTrue("reconnected", waitFor(() -> MQTTAgent.getInstance().isConnected(), Duration.ofSeconds(1)));
        // The client subscribes again, because nextSent reads only what it receives.
        connectOther(); // once the broker takes connections again
        failed.performClick();
        MessageProto.MessageInfoMsg again = sent(nextSent());
        assertEquals("还在吗", again.getBody());
        // The resend keeps the failed message's tempId.
        assertEquals(chat.msgList.get(0).getTempId(), again.getTempId());
        assertTrue("sent", waitFor(() -> "success".equals(chat.msgList.get(0).getSendMsgState())));
        assertEquals(View.GONE, row(chat.msgListView, 1).findViewById(R.id.img_msg_failed).getVisibility());

        // a picture whose upload can get no token (the server out of reach) is failed too, and a tap uploads it
        System.setProperty("http.proxyPort", "1");
        File picture = new File(host.get().getFilesDir(), "corner.png");
        ImageIO.write(new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB), "png", picture);
        host.get().findViewById(R.id.txt_add).performClick();
        host.get().findViewById(R.id.txt_pick_picture).performClick();
        shadowOf(host.get()).receiveResult(shadowOf(host.get()).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture)));
        assertTrue("picture failed", waitFor(() -> chat.msgList.size() == 2 && "fail".equals(chat.msgList.get(1).getSendMsgState())));
        server.useAsProxy();
        // Tapping the failure mark on row 2 starts the upload again.
        row(chat.msgListView, 2).findViewById(R.id.img_msg_failed).performClick();
        MessageProto.MessageInfoMsg image = sent(nextSent());
        assertTrue(IMImgMsg.buildFromGson(image.getBody()).url.startsWith("im/img/"));
        assertTrue("picture sent", waitFor(() -> "success".equals(chat.msgList.get(1).getSendMsgState())));
    }

    /** A finger dragging the list down from its top, then letting go. */
    static void pullDown(ListView list) {
        // A down press at y 10, then 12 moves in 50 px steps from 60 to 610, then release at 610.
        // That is a 600 px drag at a fixed x.
        list.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 10, 0));
        for (int y = 60; y <= 610; y += 50) {
            list.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 50, y, 0));
        }
        list.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 50, 610, 0));
    }
}
