package com.calmeto.headline.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.activity.MatchScreens;
import com.calmeto.headline.event.ContestScoreEvent;
import com.calmeto.headline.utils.PreferenceUtils;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

/** The score service's rounds as the screens drive it with its actions (job 29), against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class EventServiceTest {

    private static StandInServer server;

    /** The score updates the service posts on the app's event bus. */
    public static class Scores {
        final List<ContestScoreEvent> posted = new CopyOnWriteArrayList<ContestScoreEvent>();

        public void onEvent(ContestScoreEvent event) {
            posted.add(event);
        }
    }

    private final Scores scores = new Scores();
    private EventService_ service;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.startAsProxy();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.setProperty("http.proxyPort", "1");
        System.setProperty("https.proxyPort", "1");
    }

    @Before
    public void startService() {
        EventService.setFastRefresh(false);
        HeadLineApp.initComponents().getEventBus().register(scores);
        service = Robolectric.buildService(EventService_.class).create().get();
        MatchScreens.startedServices(Object.class);
    }

    @After
    public void stopListening() {
        HeadLineApp.initComponents().getEventBus().unregister(scores);
    }

    /** Sends an action the way the screens do (EventService_.create(..).action(..).start()); the system hands it on. */
    private void send(String action) {
        Application app = RuntimeEnvironment.getApplication();
        EventService_.create(app).action(action).start();
        for (Intent started : MatchScreens.startedServices(EventService_.class)) {
            service.onStartCommand(started, 0, 1);
        }
    }

    /** The updates of the kind posted once the clock has gone on by d and the server has answered the polls due. */
    private int postedAfter(Duration d, int eventId) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(d);
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        int n = 0;
        for (ContestScoreEvent e : scores.posted) {
            if (e.eventId == eventId) n++;
        }
        return n;
    }

    @Test
    public void listRoundsRunEveryMinuteWhilePausedSkipAndStopWhenCancelled() throws Exception {
        PreferenceUtils.putString("fb_fetchList_ids", "7001,");
        send("5");                 // resume and poll at once
        assertEquals(1, postedAfter(Duration.ZERO, 1));
        assertEquals(2, postedAfter(Duration.ofSeconds(60), 1));
        send("1");                 // paused: the round comes but fetches nothing
        assertEquals(2, postedAfter(Duration.ofSeconds(60), 1));
        send("9");                 // resumed, no poll at once: the next round polls
        assertEquals(2, postedAfter(Duration.ZERO, 1));
        assertEquals(3, postedAfter(Duration.ofSeconds(60), 1));
        send("13");                // the pending round is cancelled: no more rounds
        assertEquals(3, postedAfter(Duration.ofSeconds(180), 1));
        assertEquals(Arrays.asList("2", "2", "-1"), Arrays.asList(scores.posted.get(2).scores.get("7001")));
    }

    @Test
    public void theOpenMatchIsPolledWithTheScoreCallOfItsSport() throws Exception {
        PreferenceUtils.putInt("event_item_type", 1);
        PreferenceUtils.putString("event_item", "7101");
        send("6");
        assertEquals(1, postedAfter(Duration.ZERO, 2));
        assertEquals(Arrays.asList("78", "79", "3"), Arrays.asList(scores.posted.get(0).scores.get("7101")));
        // a basketball match asked for as football gets no score
        PreferenceUtils.putInt("event_item_type", 0);
        send("6");
        assertEquals(1, postedAfter(Duration.ZERO, 2));
        assertTrue(server.store().match(7101).getAsJsonArray("plays").size() == 1);
    }
}
