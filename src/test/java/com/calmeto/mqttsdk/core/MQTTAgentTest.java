/*
 * Runs MQTTAgent and MQTTService end to end against a Moquette broker on a free local port. The
 * test points the agent at the broker and records every listener event in events. It binds the
 * service through the shadow application, so the agent's bindService gets this instance. After
 * login, a plain Paho client publishes a malformed payload and a private chat to topic "10004",
 * and the test checks what was stored. Then the agent sends a chat, which a Paho subscriber on
 * topic "30" reads back. Finally the broker is stopped and restarted on the same port, and the
 * agent must reconnect and receive again.
 */
package com.calmeto.mqttsdk.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import com.calmeto.im.core.common.protobuf.pb.MessageProto;
import com.calmeto.mqttsdk.dao.MQTTDbOperation;
import com.calmeto.mqttsdk.postevent.EventCommand;
import com.calmeto.mqttsdk.postevent.EventConnect;
import com.calmeto.mqttsdk.postevent.EventConnectionLos;
import com.calmeto.mqttsdk.postevent.EventMsgArrived;
import com.calmeto.mqttsdk.postevent.EventMsgSend;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;

import java.net.ServerSocket;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MQTTAgentTest {

    /**
     * A CopyOnWriteArrayList lets the test thread iterate while listener callbacks add events from
     * other threads.
     */
    private final List<MQTTEvent> events = new CopyOnWriteArrayList<MQTTEvent>();

    /**
     * The broker allows anonymous clients, keeps nothing on disk and opens no websocket port, so
     * it listens only on the given TCP port.
     */
    private static Server startBroker(int port) throws Exception {
        Properties p = new Properties();
        p.setProperty("port", String.valueOf(port));
        p.setProperty("host", "127.0.0.1");
        p.setProperty("allow_anonymous", "true");
        p.setProperty("persistence_enabled", "false");
        p.setProperty("telemetry_enabled", "false");
        p.setProperty("websocket_port", "disabled");
        Server server = new Server();
        server.startServer(new MemoryConfig(p));
        return server;
    }

    /**
     * Each round advances looper time by 100 ms, checks the condition, and then sleeps 100 ms of
     * real time. It returns false once millis of real time have passed.
     */
    private boolean waitFor(BooleanSupplier condition, long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) return true;
            Thread.sleep(100);
        }
        return false;
    }

    private boolean privateMessageArrived() {
        for (MQTTEvent e : events) {
            // Only arrivals flagged as a new private chat message count; all other events are
            // ignored.
            if (e instanceof EventMsgArrived && ((EventMsgArrived) e).isNewPrivateChatMsg()) return true;
        }
        return false;
    }

    /**
     * The payload is an 8-byte big-endian sender id followed by a serialized MessageInfoSetMsg,
     * which holds one message to receiver 1001, the user who logs in below. For example, sender
     * 2002 with body "hi there" and readId 9 gives 8 + set.length bytes.
     */
    private static byte[] privateChat(long sender, long msgId, String body, long readId) {
        MessageProto.MessageInfoMsg info = MessageProto.MessageInfoMsg.newBuilder().setTempId(3).setMsgId(msgId)
                .setWriteId(7).setMainType(1).setSonType(0).setSenderId(sender).setReceiverId(1001)
                .setBody(body).setSenderInfo("{\"name\":\"bob\"}").setAppendix("").setSendTime(System.currentTimeMillis()).build();
        byte[] set = MessageProto.MessageInfoSetMsg.newBuilder().setType(1).setReadId(readId).addMsgInfos(info).build().toByteArray();
        return ByteBuffer.allocate(8 + set.length).putLong(sender).put(set).array();
    }

    @Test
    public void chatGoesBothWaysThroughTheBrokerAndSurvivesItsRestart() throws Exception {
        int port;
        // Port 0 asks the system for a free port, which is read and then released before the
        // broker binds it.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        Server broker = startBroker(port);
        Application app = RuntimeEnvironment.getApplication();

        MQTTAgent agent = MQTTAgent.getInstance().init(app);
        // Host and port must be set before the login below, which connects with them.
        agent.settings().initServiceHost("127.0.0.1").initServicePortArray(port).initServicePort(port).initPingTimeInterval(30);
        agent.registerMsgListener(new MQTTMessageListener() {
            public void onConnect(EventConnect e) { events.add(e); }
            public void onDisconnect(EventConnectionLos e) { events.add(e); }
            public void onMsgArrived(EventMsgArrived e) { events.add(e); }
            public void onMsgSend(EventMsgSend e) { events.add(e); }
            public void onCommandSend(EventCommand e) { events.add(e); }
        });
        MQTTService service = Robolectric.setupService(MQTTService.class);
        IBinder binder = service.onBind(new Intent(app, MQTTService.class));
        // Registering the binder means a bindService from the agent to MQTTService connects to
        // this service object.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MQTTService.class), binder);

        agent.loginWithAuthor(app, 1001L, "secret");
        // The connection is made on other threads, so the test polls for up to 15 s.
        assertTrue("connected", waitFor(() -> MQTTAgent.getInstance().isConnected(), 15000));

        MqttClient other = new MqttClient("tcp://127.0.0.1:" + port, "other", new MemoryPersistence());
        other.connect();
        BlockingQueue<MqttMessage> sentToServer = new LinkedBlockingQueue<MqttMessage>();
        // Whatever the agent publishes to topic "30" lands in sentToServer.
        other.subscribe("30", 1, (topic, message) -> sentToServer.add(message));

        // a malformed payload is dropped: nothing stored, no event, still connected
        other.publish("10004", new byte[] {0, 0, 0, 0, 0, 0, 7, (byte) 0xd2, (byte) 0xff, 0x01}, 1, false);
        // a private chat message is parsed, stored and handed to the listener
        other.publish("10004", privateChat(2002L, 200001, "hi there", 9), 1, false);
        assertTrue("arrived", waitFor(this::privateMessageArrived, 10000));
        // Exactly one stored message means the malformed payload stored nothing.
        assertEquals(1, MQTTDbOperation.getInstance().getPrivateChatMsgLimitDesc(2002L, 10).size());
        assertEquals("hi there", MQTTDbOperation.getInstance().getPrivateChatMsgLimitDesc(2002L, 10).get(0).getBody());
        // The stored read id comes from the set's readId of 9.
        assertEquals(9L, MQTTDbOperation.getInstance().readPrivateChatReadId());
        assertTrue(agent.isConnected());

        // a message sent through the agent reaches a plain subscriber
        agent.publishPrivateChatTxtMsg(1001L, 2002L, "{\"name\":\"me\"}", "hello bob");
        MqttMessage out = null;
        long end = System.currentTimeMillis() + 10000;
        // The queue is polled 200 ms at a time while the looper idles, so the agent's main-thread
        // work can run; it gives up after 10 s.
        while (out == null && System.currentTimeMillis() < end) {
            out = sentToServer.poll(200, TimeUnit.MILLISECONDS);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("sent", out);
        ByteBuffer bytes = ByteBuffer.wrap(out.getPayload());
        // The outgoing payload also starts with the 8-byte sender id.
        assertEquals(1001L, bytes.getLong());
        byte[] rest = new byte[bytes.remaining()];
        bytes.get(rest);
        // After the id comes a single MessageInfoMsg, not a set as in the incoming payloads.
        MessageProto.MessageInfoMsg sent = MessageProto.MessageInfoMsg.parseFrom(rest);
        assertEquals("hello bob", sent.getBody());
        assertEquals(2002L, sent.getReceiverId());
        other.disconnect();
        other.close();

        // the broker goes away and comes back: the service reconnects and receives again
        broker.stopServer();
        // The lost connection must be reported to the listener within 10 s.
        assertTrue("lost", waitFor(() -> events.stream().anyMatch(e -> e instanceof EventConnectionLos), 10000));
        assertFalse(agent.isConnected());
        // Clearing the events makes the later arrival check see only messages received after the
        // restart.
        events.clear();
        // The broker restarts on the same port the service was given.
        broker = startBroker(port);
        try {
            // Reconnecting may take several retries, so the wait is up to 30 s.
            assertTrue("reconnected", waitFor(() -> MQTTAgent.getInstance().isConnected(), 30000));
            MqttClient again = new MqttClient("tcp://127.0.0.1:" + port, "other2", new MemoryPersistence());
            again.connect();
            again.publish("10004", privateChat(2002L, 200002, "again", 10), 1, false);
            assertTrue("arrived after restart", waitFor(this::privateMessageArrived, 10000));
            again.disconnect();
            again.close();
            agent.logout(app);
        } finally {
            // The broker is stopped even when an assertion above fails.
            broker.stopServer();
        }
    }
}
