package com.calmeto.headline.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.calmeto.androidbasecore.util.DateUtils;
import com.calmeto.headline.AppStatics;
import com.calmeto.headline.R;
import com.calmeto.headline.activity.MatchScreens;
import com.calmeto.headline.activity.StandInScreenTest;
import com.calmeto.headline.activity.BBEventItemActivity_;
import com.calmeto.headline.activity.EventItemActivity_;
import com.calmeto.headline.activity.NBAeventItemActivity_;
import com.calmeto.headline.db.AlarmDao;
import com.calmeto.headline.service.AlarmService;
import com.calmeto.headline.service.EventService;
import com.calmeto.headline.service.EventService_;
import com.calmeto.headline.activity.MainActivityNew_;
import com.calmeto.headline.utils.PreferenceUtils;
import com.calmeto.headline.views.stickylist.PullToRefreshStickyList;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonObject;

import de.greenrobot.db.EventListData;


/** The matches tab of the main screen (jobs 28 to 30) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class EventListFragmentTest extends StandInScreenTest {

    private MainActivityNew_ activity;
    private PullToRefreshStickyList pullList;
    private ListView list;

    @Before
    public void openMatchesTab() throws Exception {
        EventService.setFastRefresh(false);
        PreferenceUtils.putString("tab_key", "showEventNotice");
        activity = Robolectric.buildActivity(MainActivityNew_.class).setup().get();
        pullList = (PullToRefreshStickyList) activity.findViewById(R.id.stickSwipeList_upcoming_events);
        list = pullList.getRefreshableView().getWrappedList();
        assertTrue("first page", waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 1));
    }

    @After
    public void closeAndForgetApp() {
        MatchScreens.closeOpened();
        AppStatics.forgetApp();
    }

    /** The texts of a list row as the user sees them. */
    private List<String> row(int position) {
        return texts(list.getAdapter().getView(position, null, list));
    }

    private EventListData item(int position) {
        return (EventListData) list.getAdapter().getItem(position);
    }

    /** No request of the list runs and its pull is over. */
    private boolean atRest() {
        EventListFragment tab = (EventListFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof EventListFragment).findFirst().get();
        return !tab.fbRequested && !pullList.isRefreshing();
    }

    /** The start of the list's last match (rows below it are the list's footer). */
    private long lastMatchStart() {
        int i = list.getAdapter().getCount() - 1;
        while (i > 0 && item(i) == null) i--;
        return DateUtils.parse(item(i).contest.start_time);
    }

    private int positionOf(long contestId) {
        for (int i = 1; i < list.getAdapter().getCount(); i++) {
            if (item(i).contest_id == contestId) return i;
        }
        return -1;
    }

    /** The match's scores as the server has them now (the live ones run on as they are polled). */
    private static List<String> storedScores(long contestId) {
        JsonObject m = server.store().match(contestId);
        return Arrays.asList(m.get("home_scores").getAsString(), m.get("away_scores").getAsString());
    }

    @Test
    public void listShowsTheMatchesByDayWithLiveScoresAndLoadsBothWays() throws Exception {
        // the first page: yesterday to tomorrow, a date header where the day changes, scores of the live matches
        int live = positionOf(7001);
        assertTrue(live > 0);
        List<String> liveRow = row(live);
        assertTrue(liveRow.toString(), liveRow.containsAll(Arrays.asList("北岸联", "西港城", "直播")));
        assertTrue(liveRow.containsAll(storedScores(7001)));
        assertTrue(row(positionOf(7101)).containsAll(storedScores(7101)));
        assertTrue(row(positionOf(7101)).contains("湖畔队"));
        // a live match's row reused for a match not yet started shows what a new row shows: no score, no status
        assertEquals(row(positionOf(7202)), texts(list.getAdapter().getView(positionOf(7202),
                list.getAdapter().getView(live, null, list), list)));
        int headers = 0;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (row(i).contains("(今天)")) headers++;
        }
        assertEquals(1, headers);

        // at the end, the next day with matches is added below (the list asks for it as its end comes in view, a
        // pull up asks too; the "no more" footer may follow it)
        long afterTomorrow = DateUtils.parse(DateUtils.format(System.currentTimeMillis() + 2 * 86400000L, DateUtils.DATE_PATTERN));
        list.setSelection(list.getAdapter().getCount() - 1);
        assertTrue("at rest", waitFor(this::atRest)); // a pull while the list's own request runs is dropped
        drag(pullList, pullList.getHeight() * 0.8f, pullList.getHeight() * 0.1f);
        assertTrue("later page", waitFor(() -> lastMatchStart() >= afterTomorrow));
        assertTrue("at rest", waitFor(this::atRest));

        // pull down at the top: the last earlier day with matches is put above
        long firstStart = DateUtils.parse(item(1).contest.start_time);
        list.setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        drag(pullList, pullList.getHeight() * 0.1f, pullList.getHeight() * 0.8f);
        assertTrue("earlier page", waitFor(() -> item(1).contest_id == 7201));
        assertTrue(DateUtils.parse(item(1).contest.start_time) < firstStart);
    }

    @Test
    public void tapOpensTheDetailScreenOfTheMatchsSport() throws Exception {
        long[] ids = {7001, 7101, 7202};
        Class<?>[] screens = {EventItemActivity_.class, NBAeventItemActivity_.class, BBEventItemActivity_.class};
        for (int i = 0; i < ids.length; i++) {
            int position = positionOf(ids[i]);
            list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertNotNull(started);
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            assertEquals(ids[i], started.getLongExtra("contest_id", 0));
        }
    }

    /** The intent the app last started for the given service class, as the system receives it. */
    private static Intent startedService(Class<?> service) {
        Intent found = null;
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (next.getComponent().getClassName().equals(service.getName())) found = next;
        }
        return found;
    }

    @Test
    public void scorePollsShowTheLiveMatchesNewScoresInTheList() throws Exception {
        // the main screen asked the score service to poll the list ("5"); the system runs it
        Intent start = startedService(EventService_.class);
        assertEquals("5", start.getAction());
        Robolectric.buildService(EventService_.class, start).create().startCommand(0, 1);
        assertTrue("first poll", waitFor(() -> Collections.frequency(row(positionOf(7001)), "2") == 1));
        assertTrue(row(positionOf(7001)).contains("1"));
        // a minute later the next poll: the match ran on again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue("second poll", waitFor(() -> Collections.frequency(row(positionOf(7001)), "2") == 2));
        assertEquals(2, server.store().match(7001).get("away_scores").getAsInt());
    }

    @Test
    public void bellSetsTheAlarmWhoseFiringNotifiesAndOpensTheMatch() throws Exception {
        int position = positionOf(7004);
        EventListData match = item(position);
        long kickOff = DateUtils.parse(match.contest.start_time);
        row(position);
        list.getAdapter().getView(position, null, list).findViewById(R.id.img_alarm).performClick();
        assertEquals(activity.getString(R.string.toast_upcoming_alarm_set), ShadowToast.getTextOfLatestToast());
        assertEquals(kickOff - 5 * 60 * 1000, (long) AlarmDao.getAll().stream().filter(a -> a.alarmId == 7004).findFirst().get().timeStart);
        AlarmManager alarms = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = null;
        for (ShadowAlarmManager.ScheduledAlarm a : shadowOf(alarms).getScheduledAlarms()) {
            if (shadowOf(a.operation).getSavedIntent().getIntExtra("id", 0) == 7004) alarm = a;
        }
        assertNotNull(alarm);
        assertEquals(kickOff - 5 * 60 * 1000, alarm.triggerAtTime);

        // the alarm fires: the system starts the alarm service, which posts the notification
        startedService(AlarmService.class);
        shadowOf(alarms).fireAlarm(alarm);
        Intent fired = startedService(AlarmService.class);
        Robolectric.buildService(AlarmService.class, fired).create().startCommand(0, 1);
        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(notifications).getNotification(7004);
        assertNotNull(shown);
        assertEquals("比赛时间到！", shadowOf(shown).getContentTitle().toString());
        assertTrue(AlarmDao.getAll().stream().noneMatch(a -> a.alarmId == 7004));

        // a tap on the notification opens the match
        Intent open = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(EventItemActivity_.class.getName(), open.getComponent().getClassName());
        EventItemActivity_ detail = MatchScreens.open(server, EventItemActivity_.class, open);
        assertEquals("河湾队", texts(detail.findViewById(R.id.txt_team_name_challenger)).get(0));
    }

    @Test
    public void bellTappedAgainCancelsTheAlarm() throws Exception {
        int position = positionOf(7004);
        list.getAdapter().getView(position, null, list).findViewById(R.id.img_alarm).performClick();
        list.getAdapter().getView(position, null, list).findViewById(R.id.img_alarm).performClick();
        assertEquals(activity.getString(R.string.toast_upcoming_alarm_cancel), ShadowToast.getTextOfLatestToast());
        assertTrue(AlarmDao.getAll().stream().noneMatch(a -> a.alarmId == 7004));
        AlarmManager alarms = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        for (ShadowAlarmManager.ScheduledAlarm a : shadowOf(alarms).getScheduledAlarms()) {
            assertTrue(shadowOf(a.operation).getSavedIntent().getIntExtra("id", 0) != 7004);
        }
    }
}
