package com.calmeto.headline.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.calmeto.headline.R;
import com.calmeto.headline.service.EventService_;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.server.StandInServer;

/** The football match screen (job 31) and its live header (job 29) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class EventItemActivityTest {

    private static StandInServer server;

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

    /** The match screen as a tap in the matches tab opens it; as on a phone, it is drawn before the first answers come. */
    private EventItemActivity_ open(long contestId) throws Exception {
        Intent intent = MatchScreens.tapInMatchesTab(contestId);
        server.hold();
        EventItemActivity_ a = Robolectric.buildActivity(EventItemActivity_.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        server.release();
        return a;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The texts of a list's rows as the user sees them. */
    static List<String> rows(ListView list) {
        List<String> out = new ArrayList<String>();
        if (list.getAdapter() != null) {
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                collect(list.getAdapter().getView(i, null, list), out);
            }
        }
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    @Test
    public void showsTheHeaderTheTextLiveAndTheStatistics() throws Exception {
        EventItemActivity_ a = open(7001);
        View root = a.getWindow().getDecorView();
        JsonObject m = server.store().match(7001);
        assertEquals("英超", text(root, R.id.header_title));
        assertEquals("北岸联(主)", text(root, R.id.txt_team_name_main));
        assertEquals("西港城", text(root, R.id.txt_team_name_challenger));
        assertEquals("下半场", text(root, R.id.event_status));
        assertEquals(m.get("home_scores").getAsString(), text(root, R.id.h_scores));
        assertEquals(m.get("away_scores").getAsString(), text(root, R.id.g_scores));

        ListView live = (ListView) a.findViewById(R.id.living_list);
        assertTrue("text live", MatchScreens.waitFor(() -> rows(live).contains("北岸联替补前锋头球扳平！")));
        ListView stats = (ListView) a.findViewById(R.id.statistics_list);
        assertTrue("statistics", MatchScreens.waitFor(() -> rows(stats).contains("控球率")));
        List<String> shown = rows(stats);
        // the goals, each with its scorer, minute and the score it made, then the figures of both sides
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("0:1", "卡森", "23'", "1:1", "莫里斯", "58'", "射正")));
    }

    @Test
    public void aVoteForTheHomeSideRaisesItsCount() throws Exception {
        EventItemActivity_ a = open(7001);
        View root = a.getWindow().getDecorView();
        assertTrue("votes", MatchScreens.waitFor(() -> text(root, R.id.tv_host_likes_num).equals("35")));
        a.findViewById(R.id.rl_host_team).performClick();
        assertTrue("vote counted", MatchScreens.waitFor(() -> text(root, R.id.tv_host_likes_num).equals("36")));
        assertEquals("21", text(root, R.id.tv_away_likes_num));
        assertEquals(36, server.store().match(7001).getAsJsonArray("upvotes").get(0).getAsInt());
    }

    @Test
    public void scorePollsUpdateTheHeaderAndTheTextLive() throws Exception {
        EventItemActivity_ a = open(7002);
        View root = a.getWindow().getDecorView();
        ListView live = (ListView) a.findViewById(R.id.living_list);
        assertTrue("text live", MatchScreens.waitFor(() -> rows(live).contains("比赛开始，河湾队开球。")));
        assertEquals("0", text(root, R.id.g_scores));
        // the screen asked the score service to poll this match ("6") and its text live ("7"); the system runs it
        EventService_ service = Robolectric.buildService(EventService_.class).create().get();
        for (Intent started : MatchScreens.startedServices(EventService_.class)) {
            service.onStartCommand(started, 0, 1);
        }
        assertTrue("new score", MatchScreens.waitFor(() -> text(root, R.id.g_scores).equals("1")));
        assertEquals("0", text(root, R.id.h_scores));
        // a minute later the next round fetches the text live again
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(60));
        assertTrue("new live word", MatchScreens.waitFor(() -> rows(live).contains("高原竞技快速反击，客队1比0领先。")));
        assertEquals("高原竞技快速反击，客队1比0领先。", rows(live).get(2));
    }
}
