package com.calmeto.headline.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.calmeto.headline.AppStatics;
import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.activity.MatchScreens;
import com.calmeto.headline.activity.StandInScreenTest;
import com.calmeto.headline.event.ContestScoreEvent;
import com.calmeto.headline.utils.PreferenceUtils;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/** The score service's rounds as the screens drive it with its actions (job 29), against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class EventServiceTest extends StandInScreenTest {


    /** The score updates the service posts on the app's event bus. */
    public static class Scores {
        final List<ContestScoreEvent> posted = new CopyOnWriteArrayList<ContestScoreEvent>();

        public void onEvent(ContestScoreEvent event) {
            posted.add(event);
        }
    }

    private final Scores scores = new Scores();
    private EventService_ service;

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
        AppStatics.forgetApp();
    }

    /** Sends an action the way the screens do (EventService_.create(..).action(..).start()); the system hands it on. */
    private void send(String action) {
        Application app = RuntimeEnvironment.getApplication();
        EventService_.create(app).action(action).start();
        for (Intent started : MatchScreens.startedServices(EventService_.class)) {
            service.onStartCommand(started, 0, 1);
        }
    }

    /**
     * The clock goes on by d; then, once the server has answered the polls that came due (the count reaching expected
     * or 3 s passing) and a moment more for any poll too many, the updates of the kind posted so far.
     */
    private int postedAfter(Duration d, int eventId, int expected) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(d);
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end && count(eventId) < expected) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        for (long more = System.currentTimeMillis() + 400; System.currentTimeMillis() < more; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        return count(eventId);
    }

    private int count(int eventId) {
        int n = 0;
        for (ContestScoreEvent e : scores.posted) {
            if (e.eventId == eventId) n++;
        }
        return n;
    }

    @Test
    public void listRoundsRunEveryMinuteWhilePausedSkipAndStopWhenCancelled() throws Exception {
        PreferenceUtils.putString("fb_fetchList_ids", "7001,");
        PreferenceUtils.putString("bb_fetchList_ids", "");
        send("5");                 // resume and poll at once
        assertEquals(1, postedAfter(Duration.ZERO, 1, 1));
        assertEquals(2, postedAfter(Duration.ofSeconds(60), 1, 2));
        send("1");                 // paused: the round comes but fetches nothing
        assertEquals(2, postedAfter(Duration.ofSeconds(60), 1, 2));
        send("9");                 // resumed, no poll at once: the next round polls
        assertEquals(2, postedAfter(Duration.ZERO, 1, 2));
        assertEquals(3, postedAfter(Duration.ofSeconds(60), 1, 3));
        send("13");                // the pending round is cancelled: no more rounds
        assertEquals(3, postedAfter(Duration.ofSeconds(180), 1, 3));
        assertEquals(Arrays.asList("2", "2", "-1"), Arrays.asList(scores.posted.get(2).scores.get("7001")));
    }

    @Test
    public void theOpenMatchIsPolledWithTheScoreCallOfItsSport() throws Exception {
        PreferenceUtils.putInt("event_item_type", 1);
        PreferenceUtils.putString("event_item", "7101");
        send("6");
        assertEquals(1, postedAfter(Duration.ZERO, 2, 1));
        assertEquals(Arrays.asList("78", "79", "3"), Arrays.asList(scores.posted.get(0).scores.get("7101")));
        // a basketball match asked for as football gets no score
        PreferenceUtils.putInt("event_item_type", 0);
        send("6");
        assertEquals(1, postedAfter(Duration.ZERO, 2, 1));
        assertTrue(server.store().match(7101).getAsJsonArray("plays").size() == 1);
    }
}
