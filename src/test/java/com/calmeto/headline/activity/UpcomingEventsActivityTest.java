/*
 * Opens the upcoming events screen under Robolectric, waits until its list holds the expected
 * rows, and checks their texts and order, a tap that opens a match's news, and a bell that sets a
 * reminder alarm. The alarm path is followed to its end: the shadow `AlarmManager` fires the
 * alarm, the `AlarmService` start it caused is run by hand, and the notification it posts is read
 * back. After each test the screen is taken through the rest of its lifecycle and the app statics
 * are forgotten.
 */
package com.calmeto.headline.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import com.calmeto.headline.AppStatics;
import com.calmeto.headline.R;
import com.calmeto.headline.service.AlarmService;
import com.calmeto.headline.views.stickylist.PullToRefreshStickyList;

import de.greenrobot.db.UpComingEvent;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;


/** The upcoming events screen (job 36) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class UpcomingEventsActivityTest extends StandInScreenTest {

    private ActivityController<UpcomingEventsActivity_> screen;

    /** The screen refreshes its rows from a timer of its own until it is closed. */
    private UpcomingEventsActivity_ open() {
        screen = Robolectric.buildActivity(UpcomingEventsActivity_.class).setup();
        return screen.get();
    }

    @After
    public void closeAndForgetApp() {
        // Ends the screen's lifecycle before the next test, then drops app-wide state through
        // `AppStatics.forgetApp`.
        screen.pause().stop().destroy();
        AppStatics.forgetApp();
    }

    @Test
    public void listsTheComingMatchesAndATapOpensTheirNews() throws Exception {
        UpcomingEventsActivity_ a = open();
        ListView list = ((PullToRefreshStickyList) a.findViewById(R.id.stickSwipeList_upcoming_events)).getRefreshableView().getWrappedList();
        // the matches not over yet (7001, 7002, 7004, 7005, 7006, 7101, 7103, 7202), soonest first
        assertTrue("notices", waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 9));
        // The row texts must include a match's title, both team names and the live-video label.
        List<String> shown = rowTexts(list);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("NBA 湖畔队 vs 山城队", "湖畔队", "山城队", "   视频直播")));
        // Soonest-first order: the "湖畔队" row comes before "北岸联", and "东湖城", if shown at all, comes
        // after it.
        assertTrue(shown.indexOf("湖畔队") < shown.indexOf("北岸联"));
        assertTrue(!shown.contains("东湖城") || shown.indexOf("东湖城") > shown.indexOf("北岸联"));

        // the running match with a news link opens that news
        int position = 1;
        while (a.events.get(position - 1).id != 7001) position++;
        // List position p shows `a.events[p - 1]`, so the search starts at 1; for example, with
        // 7001 first in events, the position is 1. A freshly built row view is clicked, and the
        // screen must start `NewsDetailsActivity_` with the news id as a string.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        Intent opened = shadowOf(a).getNextStartedActivity();
        assertEquals(NewsDetailsActivity_.class.getName(), opened.getComponent().getClassName());
        assertEquals("1016", opened.getStringExtra("newsId"));
    }

    @Test
    public void bellOnAComingMatchRemindsFiveMinutesBeforeAndTheReminderOpensTheList() throws Exception {
        UpcomingEventsActivity_ a = open();
        ListView list = ((PullToRefreshStickyList) a.findViewById(R.id.stickSwipeList_upcoming_events)).getRefreshableView().getWrappedList();
        assertTrue("notices", waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 9));
        int position = 1;
        while (a.events.get(position - 1).id != 7004) position++;
        UpComingEvent coming = a.events.get(position - 1);
        // The bell sits in a freshly built row view, so this works only because the adapter sets
        // the bell's listener inside `getView`.
        list.getAdapter().getView(position, null, list).findViewById(R.id.img_alarm).performClick();
        assertEquals(a.getString(R.string.toast_upcoming_alarm_set), ShadowToast.getTextOfLatestToast());

        AlarmManager alarms = (AlarmManager) a.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = null;
        // Of all scheduled alarms, the one whose saved intent carries id 7004 belongs to this
        // match; if several do, the last one found wins.
        for (ShadowAlarmManager.ScheduledAlarm s : shadowOf(alarms).getScheduledAlarms()) {
            if (shadowOf(s.operation).getSavedIntent().getIntExtra("id", 0) == 7004) alarm = s;
        }
        // Five minutes is 5 × 60 × 1000 = 300000 ms, so a match starting at time T is reminded at
        // T − 300000.
        assertEquals(coming.start_time_date - 5 * 60 * 1000, alarm.triggerAtTime);

        // the system fires it: the alarm service posts the reminder, which opens the upcoming events
        MatchScreens.startedServices(AlarmService.class);
        shadowOf(alarms).fireAlarm(alarm);
        Intent fired = MatchScreens.startedServices(AlarmService.class).get(0);
        // Robolectric does not run started services by itself, so the service is built from the
        // fired intent and given start id 1.
        Robolectric.buildService(AlarmService.class, fired).create().startCommand(0, 1);
        // The notification is posted under the match's id, 7004.
        Notification shown = shadowOf((NotificationManager) a.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(7004);
        assertEquals("【高原竞技】与【河湾队】的比赛马上开始了。", shadowOf(shown).getContentText().toString());
        Intent open = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(UpcomingEventsActivity_.class.getName(), open.getComponent().getClassName());
        // The reminder's intent opens the upcoming events screen with the boolean "from" extra set
        // to true.
        assertTrue(open.getBooleanExtra("from", false));
    }
}
