/*
 * Tests match reminders under Robolectric. A reminder is both scheduled through AlarmScheduler and
 * saved as an AlarmInfo row through AlarmDao, using the same id for both. fire then triggers the
 * alarm through ShadowAlarmManager and replays the service intent this produces into a built
 * AlarmService. The tests then check the notification stored under that id, the events posted on
 * the app's event bus, and what is left in AlarmDao. The last test instead calls
 * AlarmScheduler.start and checks which stored rows are scheduled again.
 */
package com.calmeto.headline.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.calmeto.headline.AppStatics;
import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.activity.BBEventItemActivity_;
import com.calmeto.headline.activity.MatchScreens;
import com.calmeto.headline.activity.NBAeventItemActivity_;
import com.calmeto.headline.db.AlarmDao;
import com.calmeto.headline.event.DefaultBaseEvent;
import com.calmeto.headline.utils.AlarmScheduler;

import de.greenrobot.db.AlarmInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/** The rules of the match reminders (job 30): which screen a reminder opens, kick-off alarms, restoring at start. */
@RunWith(RobolectricTestRunner.class)
public class AlarmServiceTest {

    /** The reminder events the alarm service posts on the app's event bus. */
    public static class Reminders {
        /**
         * Holds every event delivered to onEvent, in the order it arrived; the kick-off test reads
         * its size and its first element.
         */
        final List<DefaultBaseEvent> posted = new ArrayList<DefaultBaseEvent>();

        public void onEvent(DefaultBaseEvent event) {
            posted.add(event);
        }
    }

    /**
     * JUnit builds a new instance for each test, so these fields are read again from that test's
     * application.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);

    @After
    public void forgetApp() {
        AppStatics.forgetApp();
    }

    /**
     * Matches alarms on the "id" int extra saved in each PendingIntent, and returns null when none
     * matches, which is how an unscheduled reminder is detected. An alarm without that extra reads
     * as 0, so only an id of 0 could match it by mistake.
     */
    private ShadowAlarmManager.ScheduledAlarm scheduled(int id) {
        for (ShadowAlarmManager.ScheduledAlarm a : shadowOf(alarms).getScheduledAlarms()) {
            if (shadowOf(a.operation).getSavedIntent().getIntExtra("id", 0) == id) return a;
        }
        return null;
    }

    /** The system fires the alarm: it starts the alarm service with the alarm's intent. */
    private void fire(int id) {
        // startedServices is called once before the alarm fires and again afterwards, and the
        // AlarmService intent is taken from the second call.
        MatchScreens.startedServices(Object.class);
        shadowOf(alarms).fireAlarm(scheduled(id));
        // fireAlarm only sends the PendingIntent. AlarmService does its work once it is built with
        // that intent and startCommand runs with flags 0 and start id 1.
        Robolectric.buildService(AlarmService.class, MatchScreens.startedServices(AlarmService.class).get(0)).create().startCommand(0, 1);
    }

    private Notification notification(int id) {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(id);
    }

    /**
     * Schedules the alarm one hour ahead (3600000 ms) and stores a row with the same id, time,
     * texts, contest type and cup name, and the id also as the contest id. Reminder 31, for
     * example, has contest id 31, which the NBA test then reads back as "contest_id".
     */
    private void remind(int id, int contestType, String cupName) {
        long at = System.currentTimeMillis() + 3600000L;
        AlarmScheduler.getInstance().setAlarm(id, at, "比赛时间到！", "快开始了", "{\"name\":\"湖畔队\"}", "{\"name\":\"山城队\"}",
                0, 0, 0, contestType, (long) id, 0L, cupName, "2016/01/01 20:00:00");
        AlarmDao.save(new AlarmInfo(null, (long) id, at, "比赛时间到！", "快开始了", null, null, 0, 0, 0, contestType, (long) id, 0L, cupName, null));
    }

    @Test
    public void aBasketballReminderOpensTheNbaScreenOnlyForTheNbaCup() {
        // Both reminders use contest type 1 and differ only in the cup name, so the choice of
        // screen rests on "nba" against "CBA".
        remind(31, 1, "nba");
        remind(32, 1, "CBA");
        fire(31);
        fire(32);
        Intent nba = shadowOf(notification(31).contentIntent).getSavedIntent();
        Intent other = shadowOf(notification(32).contentIntent).getSavedIntent();
        assertEquals(NBAeventItemActivity_.class.getName(), nba.getComponent().getClassName());
        assertEquals(BBEventItemActivity_.class.getName(), other.getComponent().getClassName());
        assertEquals("nba", nba.getStringExtra("cup_name"));
        assertEquals(31L, nba.getLongExtra("contest_id", 0));
        // remind stored both rows, so an empty DAO shows that firing a reminder removes its stored
        // row.
        assertTrue(AlarmDao.getAll().isEmpty());
    }

    @Test
    public void kickOffAlarmsOfListedMatchesTellTheListsWithoutANotification() {
        Reminders reminders = new Reminders();
        HeadLineApp.initComponents().getEventBus().register(reminders);
        // A negative alarm id with the title "TIME_UP"; the stored row uses the matching positive
        // 7004 as its contest id.
        AlarmScheduler.getInstance().setAlarm(-7004, System.currentTimeMillis() + 60000L, "TIME_UP", "");
        AlarmDao.save(new AlarmInfo(null, -7004L, System.currentTimeMillis() + 60000L, "TIME_UP", "", null, null, null, null, null, 0, 7004L, 0L, null, null));
        fire(-7004);
        // The fired alarm shows no notification under its id; instead, exactly one event is
        // posted, carrying the alarm's title as eventMsg.
        assertNull(notification(-7004));
        assertEquals(1, reminders.posted.size());
        assertEquals("TIME_UP", reminders.posted.get(0).eventMsg);
        assertTrue(AlarmDao.getAll().isEmpty());
        HeadLineApp.initComponents().getEventBus().unregister(reminders);
    }

    @Test
    public void atStartTheStoredRemindersStillAheadAreSetAgainAndThePastOnesDropped() {
        // now is read once so the trigger time of reminder 41 can be compared exactly below.
        long now = System.currentTimeMillis();
        AlarmDao.save(new AlarmInfo(null, 41L, now + 3600000L, "赛事提醒", "稍后开始", null, null, null, null, null, null, null, null, null, null));
        AlarmDao.save(new AlarmInfo(null, 42L, now - 3600000L, "赛事提醒", "已经开始", null, null, null, null, null, null, null, null, null, null));
        // Reminder 41 lies an hour ahead and must be scheduled at its stored time. Reminder 42
        // lies an hour in the past and must be neither scheduled nor kept in the DAO.
        AlarmScheduler.getInstance().start();
        assertNotNull(scheduled(41));
        assertEquals(now + 3600000L, scheduled(41).triggerAtTime);
        assertNull(scheduled(42));
        assertEquals(1, AlarmDao.getAll().size());
        assertEquals(41L, (long) AlarmDao.getAll().get(0).alarmId);
    }
}
