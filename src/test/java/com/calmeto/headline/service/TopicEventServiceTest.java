/*
 * Checks that TopicEventService_ posts score updates on the app's event bus when it is started
 * with its actions, and that the stop actions end the matching half-minute rounds. The test
 * registers an EventServiceTest.Scores subscriber and seeds the preferences with the match id
 * lists and the open match. It builds the service with Robolectric and then hands each intent that
 * MatchScreens.startedServices returns to onStartCommand itself. The count helper pumps the main
 * looper in real time, so work posted from other threads gets to run before updates are counted.
 */
package com.calmeto.headline.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.calmeto.headline.AppStatics;
import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.activity.MatchScreens;
import com.calmeto.headline.activity.StandInScreenTest;
import com.calmeto.headline.utils.PreferenceUtils;

import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/** The topic pages' score service (job 69), started with its actions, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class TopicEventServiceTest extends StandInScreenTest {


    /**
     * JUnit runs this after every test in the class, whether the test passed or failed.
     */
    @After
    public void forgetApp() {
        AppStatics.forgetApp();
    }

    /** The updates of the kind posted once the server has answered (the count reaching expected, or 3 s) and a moment more. */
    private static int count(EventServiceTest.Scores scores, int eventId, int expected) throws Exception {
        // The 3000 ms deadline is real time, not looper time.
        long end = System.currentTimeMillis() + 3000;
        // The loop stops early as soon as updates of this eventId reach the expected count.
        while (System.currentTimeMillis() < end && count(scores, eventId) < expected) {
            // Idling runs whatever has been posted to the main looper so far, and the 20 ms sleep
            // gives other threads time to post more.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // After the wait ends, 400 ms more of idling catches extra updates, so an exact assertion
        // fails when too many arrive. For example, if the second update lands at 500 ms, updates
        // up to about 900 ms are still counted.
        for (long more = System.currentTimeMillis() + 400; System.currentTimeMillis() < more; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The result can be below expected when the 3 s pass, or above it.
        return count(scores, eventId);
    }

    /**
     * Only updates whose eventId matches are counted from everything the subscriber has collected.
     */
    private static int count(EventServiceTest.Scores scores, int eventId) {
        return (int) scores.posted.stream().filter(e -> e.eventId == eventId).count();
    }

    @Test
    public void pollsTheTopicsMatchesEveryHalfMinuteUntilStopped() throws Exception {
        EventServiceTest.Scores scores = new EventServiceTest.Scores();
        HeadLineApp.initComponents().getEventBus().register(scores);
        PreferenceUtils.putString("topic_fb_fetchList_ids", "7001,7002,");
        PreferenceUtils.putString("topic_bb_fetchList_ids", "7101,");
        PreferenceUtils.putInt("topic_event_item_type", 1);
        PreferenceUtils.putString("topic_event_item", "7101");
        // create() runs only the service's onCreate; the start commands are delivered by hand
        // below.
        TopicEventService_ service = Robolectric.buildService(TopicEventService_.class).create().get();
        MatchScreens.startedServices(Object.class);
        // Both actions are started before either one runs.
        for (String action : new String[]{"1", "3"}) {
            TopicEventService_.newBuilder(RuntimeEnvironment.getApplication()).action(action).start();
        }
        for (Intent started : MatchScreens.startedServices(TopicEventService_.class)) {
            service.onStartCommand(started, 0, 1);
        }
        // "1": the listed matches of both sports (two updates); "3": the open match
        assertEquals(2, count(scores, 1, 2));
        assertEquals(1, count(scores, 2, 1));
        // The first update that holds match 7001 must carry exactly these three values, in this
        // order.
        assertEquals(Arrays.asList("2", "1", "3"), Arrays.asList(scores.posted.stream()
                .filter(e -> e.scores.containsKey("7001")).findFirst().get().scores.get("7001")));

        // "2" stops the list rounds, "4" the open match's; the other keeps its half-minute round
        TopicEventService_.newBuilder(RuntimeEnvironment.getApplication()).action("2").start();
        service.onStartCommand(MatchScreens.startedServices(TopicEventService_.class).get(0), 0, 1);
        // Thirty seconds of looper time is one round, so only the open match's count moves, from 1
        // to 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(2, count(scores, 1, 2));
        assertEquals(2, count(scores, 2, 2));
        TopicEventService_.newBuilder(RuntimeEnvironment.getApplication()).action("4").start();
        service.onStartCommand(MatchScreens.startedServices(TopicEventService_.class).get(0), 0, 1);
        // Ninety seconds would be three more rounds, so a count still at 2 shows that "4" stopped
        // them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(90));
        assertEquals(2, count(scores, 2, 2));
        // Unregistering keeps the subscriber from outliving this test on the shared bus.
        HeadLineApp.initComponents().getEventBus().unregister(scores);
    }
}
