/*
 * Tests the football match screen, opened from a matches-tab row, against the server's data for
 * contests 7001 and 7002. It covers the header, text live and statistics, the head-to-head record,
 * the lineup and chat tabs, a home vote, and score polling through EventService_. One test edits
 * two stored past matches in place and puts every field back from deep copies afterwards. After
 * each test the opened screens are closed and the app's statics are forgotten.
 */
package com.calmeto.headline.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.ListView;

import com.calmeto.headline.AppStatics;
import com.calmeto.headline.R;
import com.calmeto.headline.service.EventService_;

import com.google.gson.JsonObject;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


/** The football match screen (job 31) and its live header (job 29) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class EventItemActivityTest extends StandInScreenTest {

    @After
    public void closeAndForgetApp() {
        MatchScreens.closeOpened();
        AppStatics.forgetApp();
    }

    /** The match screen as a tap on its row in the matches tab opens it. */
    private EventItemActivity_ open(long contestId) throws Exception {
        return MatchScreens.open(server, EventItemActivity_.class, MatchScreens.tapInMatchesTab(contestId));
    }

    @Test
    public void showsTheHeaderTheTextLiveAndTheStatistics() throws Exception {
        EventItemActivity_ a = open(7001);
        View root = a.getWindow().getDecorView();
        // Scores are compared with the stored match rather than with fixed numbers.
        JsonObject m = server.store().match(7001);
        assertEquals("英超", MatchScreens.text(root, R.id.header_title));
        assertEquals("北岸联(主)", MatchScreens.text(root, R.id.txt_team_name_main));
        assertEquals("西港城", MatchScreens.text(root, R.id.txt_team_name_challenger));
        assertEquals("下半场", MatchScreens.text(root, R.id.event_status));
        assertEquals(m.get("home_scores").getAsString(), MatchScreens.text(root, R.id.h_scores));
        assertEquals(m.get("away_scores").getAsString(), MatchScreens.text(root, R.id.g_scores));

        ListView live = (ListView) a.findViewById(R.id.living_list);
        // Text live rows arrive asynchronously; the first row must also be on screen before later
        // reads.
        assertTrue("text live", waitFor(() -> rowTexts(live).contains("北岸联替补前锋头球扳平！")));
        assertTrue("text live on screen", waitFor(() -> MatchScreens.firstRowOnScreen(live)));
        ListView stats = (ListView) a.findViewById(R.id.statistics_list);
        assertTrue("statistics", waitFor(() -> rowTexts(stats).contains("控球率")));
        List<String> shown = rowTexts(stats);
        // the goals, each with its scorer, minute and the score it made, then the figures of both sides
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("0:1", "卡森", "23'", "1:1", "莫里斯", "58'", "射正")));
    }

    @Test
    public void pastMeetingsCreditEachWinToTheTeamThatWonWhicheverSideItPlayed() throws Exception {
        // two finished meetings of 北岸联 (101) and 西港城 (102): 西港城 won at home, 北岸联 won at home
        JsonObject[] past = {server.store().match(7003), server.store().match(7005)};
        // The copies are taken before any edit, so the finally block can restore the seed state
        // even when an assertion fails.
        JsonObject[] seed = {past[0].deepCopy(), past[1].deepCopy()};
        try {
            // Meeting 7003 gets 102 at home against 101. Meeting 7005 gets 101 at home with home
            // score 1, status -1 and 7003's start time. Each side thus won once, at home, and the
            // record for 7001 must read 1 win, 0 draws, 1 win.
            past[0].addProperty("home_team", 102);
            past[0].addProperty("away_team", 101);
            past[1].addProperty("home_team", 101);
            past[1].addProperty("away_team", 102);
            past[1].addProperty("home_scores", 1);
            past[1].addProperty("status", -1);
            past[1].add("start_time", past[0].get("start_time"));
            View root = open(7001).getWindow().getDecorView();
            // The label must count exactly two meetings before the tallies are read.
            assertTrue("records", waitFor(() -> MatchScreens.text(root, R.id.record_num).equals("最近2场交锋")));
            assertEquals("1胜", MatchScreens.text(root, R.id.h_win));
            assertEquals("0平", MatchScreens.text(root, R.id.same));
            assertEquals("1胜", MatchScreens.text(root, R.id.a_win));
        } finally {
            // Each field of the copy is written back over the live object that the server answers
            // from.
            for (int i = 0; i < past.length; i++) {
                for (java.util.Map.Entry<String, com.google.gson.JsonElement> e : seed[i].entrySet()) {
                    past[i].add(e.getKey(), e.getValue());
                }
            }
        }
    }

    @Test
    public void lineupAndChatTabsShowTheirPages() throws Exception {
        EventItemActivity_ a = open(7001);
        android.support.v4.view.ViewPager pages = (android.support.v4.view.ViewPager) a.findViewById(R.id.vp_container);
        TextView lineupTab = (TextView) a.findViewById(R.id.team);
        TextView chatTab = (TextView) a.findViewById(R.id.chat_room);
        // Red marks the selected tab.
        int red = a.getResources().getColor(R.color.red);

        // 阵容: both formations and the substitutes of the match's detail
        lineupTab.performClick();
        // Idling lets the tab click's page and fragment change take effect.
        shadowOf(Looper.getMainLooper()).idle();
        // The lineup tab is pager page 2 and the chat tab page 3.
        assertEquals(2, pages.getCurrentItem());
        assertEquals(red, lineupTab.getCurrentTextColor());
        android.support.v4.app.Fragment lineup = a.getSupportFragmentManager().findFragmentByTag("TeamFragment");
        assertTrue(lineup instanceof com.calmeto.headline.fragment.TeamFragment_);
        View team = lineup.getView();
        assertTrue("lineups", waitFor(() -> texts(team.findViewById(R.id.h_team)).containsAll(java.util.Arrays.asList("北岸联1号", "北岸联11号"))));
        assertTrue(texts(team.findViewById(R.id.a_team)).contains("西港城11号"));
        assertTrue(texts(team.findViewById(R.id.sub_linear)).containsAll(java.util.Arrays.asList("北岸联12号", "西港城14号")));

        // 聊天室: the match's chat room
        chatTab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, pages.getCurrentItem());
        assertEquals(red, chatTab.getCurrentTextColor());
        // Selecting chat takes the red off the lineup tab.
        assertTrue(red != lineupTab.getCurrentTextColor());
        android.support.v4.app.Fragment chat = a.getSupportFragmentManager().findFragmentByTag("ChatFragment");
        assertTrue(chat instanceof com.calmeto.headline.fragment.ChatFragment_);
        // The chat fragment of contest 7001 gets room 8001.
        assertEquals(8001, chat.getArguments().getInt("room_id"));
    }

    @Test
    public void aVoteForTheHomeSideRaisesItsCount() throws Exception {
        EventItemActivity_ a = open(7001);
        View root = a.getWindow().getDecorView();
        // The seeded home count is 35; one click must raise it to 36 on screen and in the store's
        // upvotes[0], while the away count stays 21.
        assertTrue("votes", waitFor(() -> MatchScreens.text(root, R.id.tv_host_likes_num).equals("35")));
        a.findViewById(R.id.rl_host_team).performClick();
        assertTrue("vote counted", waitFor(() -> MatchScreens.text(root, R.id.tv_host_likes_num).equals("36")));
        assertEquals("21", MatchScreens.text(root, R.id.tv_away_likes_num));
        assertEquals(36, server.store().match(7001).getAsJsonArray("upvotes").get(0).getAsInt());
    }

    @Test
    public void scorePollsUpdateTheHeaderAndTheTextLive() throws Exception {
        EventItemActivity_ a = open(7002);
        View root = a.getWindow().getDecorView();
        ListView live = (ListView) a.findViewById(R.id.living_list);
        assertTrue("text live", waitFor(() -> rowTexts(live).contains("比赛开始，河湾队开球。")));
        // Before any poll the away score is 0.
        assertEquals("0", MatchScreens.text(root, R.id.g_scores));
        // the screen asked the score service to poll this match ("6") and its text live ("7"); the system runs it
        EventService_ service = Robolectric.buildService(EventService_.class).create().get();
        for (Intent started : MatchScreens.startedServices(EventService_.class)) {
            service.onStartCommand(started, 0, 1);
        }
        // The poll raises the away score to 1, and the home score stays 0.
        assertTrue("new score", waitFor(() -> MatchScreens.text(root, R.id.g_scores).equals("1")));
        assertEquals("0", MatchScreens.text(root, R.id.h_scores));
        // a minute later the next round fetches the text live again
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(60));
        assertTrue("new live word", waitFor(() -> rowTexts(live).contains("高原竞技快速反击，客队1比0领先。")));
        // The new entry lands as the third row of the text live.
        assertEquals("高原竞技快速反击，客队1比0领先。", rowTexts(live).get(2));
    }
}
