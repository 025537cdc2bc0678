/*
 * Drives the main screen against the StandInServer. It covers hiding the search icon by
 * preference, switching tabs with the last tab restored on the next start, and two back presses
 * killing the process. It also covers the unread dot after another user replies, and choosing a
 * channel in the title dialog to narrow the event list. The helpers open the screen with no
 * intent, read the title, send a back key, and count the event list's entries.
 */
package com.calmeto.headline.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Process;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.calmeto.headline.R;
import com.calmeto.headline.AppStatics;
import com.calmeto.headline.fragment.EventListFragment;
import com.calmeto.headline.fragment.HeadlineFragment;
import com.calmeto.headline.fragment.MainFragment;
import com.calmeto.headline.utils.PreferenceUtils;

import com.calmeto.headline.model.ChannelEntity;
import com.calmeto.headline.views.stickylist.PullToRefreshStickyList;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityNewTest extends StandInScreenTest {

    @After
    public void endProcess() {
        // Screens opened with open are closed before AppStatics is reset.
        closeOpened();
        AppStatics.forgetApp();
    }


    private MainActivityNew_ start() {
        return open(MainActivityNew_.class, null).get();
    }

    private static String title(MainActivityNew_ main) {
        return ((TextView) main.findViewById(R.id.txt_title)).getText().toString();
    }

    private static void back(MainActivityNew_ main) {
        // One ACTION_DOWN is enough for the screen to act on back, as the toast assertion after
        // the first call shows.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    /** The config's show_search 0 (as the launch stores it) keeps the search icon off the headline and news tabs. */
    @Test
    public void searchIconStaysHiddenWhenTheConfigTurnsSearchOff() throws Exception {
        // Set before the screen is created, so the value is already stored when the screen starts.
        PreferenceUtils.putInt("show_search", 0);
        MainActivityNew_ main = start();
        assertTrue(main.mCurrentFragment instanceof HeadlineFragment);
        assertFalse(main.findViewById(R.id.header_search_icon).isShown());
        main.findViewById(R.id.tab_news).performClick();
        // The news tab must hide the icon as well, not only the headline tab.
        assertFalse(main.findViewById(R.id.header_search_icon).isShown());
    }

    @Test
    public void tabsSwitchTheLastOneComesBackAndBackTwiceExits() throws Exception {
        ActivityController<MainActivityNew_> first = open(MainActivityNew_.class, null);
        MainActivityNew_ main = first.get();
        assertTrue(main.mCurrentFragment instanceof HeadlineFragment);
        assertTrue(main.findViewById(R.id.txt_tab_headline).isSelected());
        assertEquals(View.VISIBLE, main.findViewById(R.id.swither).getVisibility());

        main.findViewById(R.id.tab_news).performClick();
        assertTrue(main.mCurrentFragment instanceof MainFragment);
        assertEquals(main.getString(R.string.title_news), title(main));
        assertTrue(main.findViewById(R.id.txt_tab_news).isSelected());

        main.findViewById(R.id.tab_event).performClick();
        assertTrue(main.mCurrentFragment instanceof EventListFragment);
        assertEquals("全部", title(main));
        // The switcher shown on the headline tab is gone on the event tab.
        assertEquals(View.GONE, main.findViewById(R.id.swither).getVisibility());
        // Destroying the first screen before starting another checks that the event tab is
        // remembered across starts.
        first.pause().stop().destroy();

        MainActivityNew_ again = start();
        assertTrue(again.mCurrentFragment instanceof EventListFragment);

        back(again);
        // The first back press only shows the exit toast, and the process is still alive.
        assertEquals(again.getString(R.string.toast_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        back(again);
        // The second back press kills the process, which ShadowProcess records for the current
        // pid.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void unreadRepliesShowTheRedDot() throws Exception {
        // another user answers a comment of user 10003 (code 24)
        assertEquals(200, postAs("tok-10002,10002", "comment/reply", "comment_id=500001&content=%E5%90%8C%E6%84%8F"));

        logIn(10003, 880003, "tok-10003");
        PreferenceUtils.putInt("column_guide_badge_level", 2); // the menu was opened before: no guide dot
        MainActivityNew_ main = start();
        View dot = main.findViewById(R.id.img_msg_point);
        // Polls the stored unread count, since the dot can only be checked once the server's
        // answer has arrived.
        assertTrue("the unread query (code 58) answers", waitFor(() -> PreferenceUtils.getInt("aboutme_unread_num", 0) == 1));
        assertEquals(View.VISIBLE, dot.getVisibility());
    }

    @Test
    public void choosingAContestChannelReloadsTheEventList() throws Exception {
        MainActivityNew_ main = start();
        main.findViewById(R.id.tab_event).performClick();
        EventListFragment events = (EventListFragment) main.mCurrentFragment;
        // getView is checked first because the fragment may not have made its view yet when the
        // tab switches.
        assertTrue("all contests", waitFor(() -> events.getView() != null && rows(main) > 0));
        int all = rows(main);

        main.findViewById(R.id.rl_tab_title).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ListView channels = dialog.findViewById(R.id.lv_channels);
        int nba = -1;
        for (int i = 0; i < channels.getAdapter().getCount(); i++) {
            if ("NBA".equals(((ChannelEntity) channels.getAdapter().getItem(i)).name)) nba = i;
        }
        // nba > 0 fails both when NBA is missing (-1) and when it is the first channel.
        assertTrue(nba > 0);
        // Clicks the row view the adapter builds, which is enough to trigger the click listener it
        // set.
        channels.getAdapter().getView(nba, null, channels).performClick();

        assertFalse(dialog.isShowing());
        assertEquals("NBA", title(main));
        // The channel id the screen reports must be the one stored under selected_channel_id.
        assertEquals(PreferenceUtils.getInt("selected_channel_id", 0), main.getChannelId());
        // A narrowed list must have some entries, but fewer than the count for all channels.
        assertTrue("NBA contests only", waitFor(() -> rows(main) > 0 && rows(main) < all));
    }

    private static int rows(MainActivityNew_ main) {
        PullToRefreshStickyList list = main.findViewById(R.id.stickSwipeList_upcoming_events);
        // The list is absent while the event fragment's layout is not there, which counts as zero
        // entries.
        if (list == null) return 0;
        StickyListHeadersListView sticky = (StickyListHeadersListView) list.getRefreshableView();
        // An adapter that is not yet set also counts as zero, so polling callers can call this
        // before data arrives.
        return sticky.getAdapter() == null ? 0 : sticky.getAdapter().getCount();
    }
}
