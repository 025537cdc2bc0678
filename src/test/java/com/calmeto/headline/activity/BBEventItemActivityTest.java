/*
 * Drives the other-basketball match screen for contest 7202, opened the way a tap on its
 * matches-tab row opens it. It checks the header's league and team names, the news list whose rows
 * open the article screen, and the chat tab, which loads the match's chat fragment. After each
 * test the screens MatchScreens opened are closed and AppStatics forgets the app, so statics from
 * one test don't reach the next.
 */
package com.calmeto.headline.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.calmeto.headline.AppStatics;
import com.calmeto.headline.R;


import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


/** The other basketball match screen (job 33) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class BBEventItemActivityTest extends StandInScreenTest {

    @After
    public void closeAndForgetApp() {
        // Opened screens are closed before the app is forgotten.
        MatchScreens.closeOpened();
        AppStatics.forgetApp();
    }

    /** The match screen as a tap on its row in the matches tab opens it. */
    private BBEventItemActivity_ open(long contestId) throws Exception {
        // The intent comes from a simulated tap in the matches tab rather than being built by
        // hand, so its extras are the ones the app itself passes.
        return MatchScreens.open(server, BBEventItemActivity_.class, MatchScreens.tapInMatchesTab(contestId));
    }

    @Test
    public void showsTheHeaderAndTheCupsNewsWhichOpenOnATap() throws Exception {
        BBEventItemActivity_ a = open(7202);
        View root = a.getWindow().getDecorView();
        assertEquals("CBA", MatchScreens.text(root, R.id.header_title));
        assertEquals("北境猛龙(主)", MatchScreens.text(root, R.id.txt_team_name_main));
        assertEquals("东港队", MatchScreens.text(root, R.id.txt_team_name_challenger));

        ListView news = (ListView) a.findViewById(R.id.bb_topic_list);
        // Rows arrive asynchronously, so the test first waits for exactly three, then waits until
        // the first row is on screen before reading texts.
        assertTrue("news", waitFor(() -> news.getAdapter() != null && news.getAdapter().getCount() == 3));
        assertTrue("news on screen", waitFor(() -> MatchScreens.firstRowOnScreen(news)));
        List<String> shown = rowTexts(news);
        assertEquals("CBA季后赛首轮：东港队主场扳平", shown.get(0));
        // A freshly built view for position 0 is clicked; the started intent must target the
        // details screen and carry news id 1012 as a string extra.
        news.performItemClick(news.getAdapter().getView(0, null, news), 0, 0);
        Intent opened = shadowOf(a).getNextStartedActivity();
        assertEquals(NewsDetailsActivity_.class.getName(), opened.getComponent().getClassName());
        assertEquals("1012", opened.getStringExtra("newsId"));
    }

    @Test
    public void theChatTabJoinsTheMatchsRoom() throws Exception {
        BBEventItemActivity_ a = open(7202);
        a.findViewById(R.id.chat_tab).performClick();
        // Idling lets the fragment change queued by the tab click take effect before the lookup by
        // tag.
        shadowOf(Looper.getMainLooper()).idle();
        android.support.v4.app.Fragment chat = a.getSupportFragmentManager().findFragmentByTag("ChatFragment");
        assertTrue(chat instanceof com.calmeto.headline.fragment.ChatFragment_);
        // The chat fragment of contest 7202 gets room 8202 as its argument.
        assertEquals(8202, chat.getArguments().getInt("room_id"));
    }
}
