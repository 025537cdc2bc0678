/*
 * Drives the NBA match screen in Robolectric against the tests' server. Each test opens the screen
 * with the intent that a tap in the matches tab would send. It then waits on the main looper for
 * the server's answers and checks the header, the play by play and the box score against the match
 * data in the server's store. Helpers from MatchScreens and the base class open screens, read
 * texts and rows, and wait for answers. The last test reaches the same screen in two other ways:
 * through a push broadcast and through a reminder's notification.
 */
package com.calmeto.headline.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.calmeto.headline.AppStatics;
import com.calmeto.headline.R;
import com.calmeto.headline.service.AlarmService;
import com.calmeto.headline.service.EventService_;
import com.calmeto.headline.thirdpart.xg.MessageReceiver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;


/** The NBA match screen (job 32) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class NBAeventItemActivityTest extends StandInScreenTest {

    @After
    public void closeAndForgetApp() {
        // The @After hook runs after each test, whether it passed or failed, so the next test does
        // not start with this test's screens or app state.
        MatchScreens.closeOpened();
        AppStatics.forgetApp();
    }

    /** The match screen as a tap on its row in the matches tab opens it. */
    private NBAeventItemActivity_ open(long contestId) throws Exception {
        // The intent comes from MatchScreens.tapInMatchesTab, so the screen gets the same extras
        // as a real tap; the server field comes from the base class.
        return MatchScreens.open(server, NBAeventItemActivity_.class, MatchScreens.tapInMatchesTab(contestId));
    }

    /** Each team's row of the box score: its four quarter scores and its total. */
    private static List<int[]> quarterRows(ListView boxScore) {
        // Rows without a filled total view are skipped, such as header or player rows. The test
        // expects exactly two entries, one per team, in the adapter's order (home first).
        List<int[]> out = new ArrayList<int[]>();
        for (int i = 0; i < boxScore.getAdapter().getCount(); i++) {
            // Each row is built fresh from the adapter with no recycled view, so this reads the
            // adapter's data whatever the ListView has laid out.
            View row = boxScore.getAdapter().getView(i, null, boxScore);
            TextView total = (TextView) row.findViewById(R.id.scores);
            if (total != null && total.getText().length() > 0) {
                // Slots 0 to 3 hold the four quarters and slot 4 the total, in the order of the
                // ids below.
                int[] q = new int[5];
                int[] ids = {R.id.period1, R.id.period2, R.id.period3, R.id.period4, R.id.scores};
                for (int k = 0; k < 5; k++) {
                    String t = ((TextView) row.findViewById(ids[k])).getText().toString();
                    // An empty cell counts as 0; any other non-numeric text throws
                    // NumberFormatException and fails the test.
                    q[k] = t.isEmpty() ? 0 : Integer.parseInt(t);
                }
                out.add(q);
            }
        }
        return out;
    }

    @Test
    public void showsQuarterScoresPlayByPlayAndBoxScore() throws Exception {
        // The expected scores are read back from the server's store for match 7101, so they follow
        // the seed data instead of being written into the test.
        NBAeventItemActivity_ a = open(7101);
        View root = a.getWindow().getDecorView();
        JsonObject m = server.store().match(7101);
        assertEquals("NBA", MatchScreens.text(root, R.id.header_title));
        assertEquals("湖畔队(主)", MatchScreens.text(root, R.id.txt_team_name_main));
        assertEquals(m.get("home_scores").getAsString(), MatchScreens.text(root, R.id.h_scores));
        assertEquals(m.get("away_scores").getAsString(), MatchScreens.text(root, R.id.g_scores));

        // play by play, newest first, each with its clock
        ListView plays = (ListView) a.findViewById(R.id.living_list);
        // waitFor keeps running the looper until the server's plays are in the list; the jump ball
        // is the earliest play.
        assertTrue("play by play", waitFor(() -> rowTexts(plays).contains("湖畔队 - 跳球，湖畔队获得球权。")));
        // The first row must also be laid out on screen, not only present in the adapter, before
        // the order is read.
        assertTrue("play by play on screen", waitFor(() -> MatchScreens.firstRowOnScreen(plays)));
        List<String> shown = rowTexts(plays);
        // Newest first means the later three-pointer has a smaller index than the jump ball.
        assertTrue(shown.indexOf("湖畔队 - 控卫三分命中。") < shown.indexOf("湖畔队 - 跳球，湖畔队获得球权。"));
        assertTrue(shown.contains("11:32"));

        // box score: per team the quarter scores adding up to its total, then the players
        ListView boxScore = (ListView) a.findViewById(R.id.qiudui);
        // Two filled total rows mean that both teams' lines have arrived.
        assertTrue("box score", waitFor(() -> quarterRows(boxScore).size() == 2));
        int[] home = quarterRows(boxScore).get(0);
        int[] away = quarterRows(boxScore).get(1);
        // Index 4 holds the total. It must equal the header score and the sum of the four
        // quarters; for example, quarters 20, 18, 22 and 18 give 78.
        assertEquals(m.get("home_scores").getAsInt(), home[4]);
        assertEquals(m.get("away_scores").getAsInt(), away[4]);
        assertEquals(home[4], home[0] + home[1] + home[2] + home[3]);
        assertEquals(away[4], away[0] + away[1] + away[2] + away[3]);
        assertTrue(rowTexts(boxScore).containsAll(Arrays.asList("湖畔队1号", "山城队8号")));
    }

    @Test
    public void scorePollsMoveTheHeaderAndAddThePlay() throws Exception {
        NBAeventItemActivity_ a = open(7101);
        View root = a.getWindow().getDecorView();
        ListView plays = (ListView) a.findViewById(R.id.living_list);
        assertTrue("play by play", waitFor(() -> rowTexts(plays).contains("湖畔队 - 控卫三分命中。")));
        // the screen asked the score service to poll this match ("6") and, live, its play by play ("7"), every 10 s
        EventService_ service = Robolectric.buildService(EventService_.class).create().get();
        // Robolectric records startService calls instead of running the service, so the test
        // creates the service by hand and feeds it each intent that was started.
        for (Intent started : MatchScreens.startedServices(EventService_.class)) {
            // Flags 0 and start id 1 describe a first delivery of each intent.
            service.onStartCommand(started, 0, 1);
        }
        // The server's next poll answer moves the away score to 79 while the home score stays at
        // 78.
        assertTrue("new score", waitFor(() -> MatchScreens.text(root, R.id.g_scores).equals("79")));
        assertEquals("78", MatchScreens.text(root, R.id.h_scores));
        // idleFor moves the looper clock on by the 10 s poll interval, so the play-by-play poll
        // runs its next round.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10));
        assertTrue("new play", waitFor(() -> rowTexts(plays).contains("山城队 - 山城队连得5分，反超1分。")));
    }

    /** A push about the match (type 5) and a match reminder's notification each open the screen for their match. */
    @Test
    public void aPushAndAReminderOpenTheirMatch() throws Exception {
        // A broadcast to MessageReceiver with a JSON content extra plays the push; type 5 and id
        // 7101 point it at the match.
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        app.sendBroadcast(new Intent().setClass(app, MessageReceiver.class)
                .putExtra("content", "{\"type\":\"5\",\"title\":\"t\",\"content\":\"c\",\"id\":\"7101\"}"));
        // Idling delivers the broadcast and lets the receiver post its notification.
        shadowOf(Looper.getMainLooper()).idle();
        // The notification's PendingIntent is unwrapped to the intent it would launch, and that
        // intent is what opens the screen.
        Intent push = shadowOf(shadowOf(notifications).getAllNotifications().get(0).contentIntent).getSavedIntent();
        View pushed = MatchScreens.open(server, NBAeventItemActivity_.class, push).getWindow().getDecorView();
        // The team name is waited for because it arrives with the server's answer.
        assertTrue("push", waitFor(() -> MatchScreens.text(pushed, R.id.txt_team_name_main).equals("湖畔队(主)")));

        // the reminder the bell set fires (the teams as JSON): its notification opens the match
        Robolectric.buildService(AlarmService.class, new Intent(app, AlarmService.class).putExtra("id", 7103)
                .putExtra("title", "比赛时间到！").putExtra("h_team", "{\"name\":\"山城队\"}").putExtra("a_team", "{\"name\":\"沙漠之鹰\"}")
                .putExtra("status", 0).putExtra("contest_type", 1).putExtra("contest_id", 7103L).putExtra("cupName", "NBA"))
                .create().startCommand(0, 1);
        // The reminder's notification is looked up under 7103, the id extra the service was
        // started with.
        Intent reminder = shadowOf(shadowOf(notifications).getNotification(7103).contentIntent).getSavedIntent();
        View reminded = MatchScreens.open(server, NBAeventItemActivity_.class, reminder).getWindow().getDecorView();
        // This name is checked without waiting, right after the screen opens from the reminder's
        // intent.
        assertEquals("山城队(主)", MatchScreens.text(reminded, R.id.txt_team_name_main));
    }
}
