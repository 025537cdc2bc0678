/*
 * Opens the hot contests screen with a 1200dp-high configuration and reads the sticky list's rows
 * as text. It checks that the rows are ordered by time, that live matches show their period
 * labels, and that some matches are left out. It then drags up past the end so the list gains only
 * a closing row, and taps a row to check the match screen started and the contest id passed to it.
 */
package com.calmeto.headline.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.calmeto.headline.AppStatics;
import com.calmeto.headline.R;
import com.calmeto.headline.views.stickylist.PullToRefreshStickyList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


/** The hot matches screen (job 36) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class HotContestsActivityTest extends StandInScreenTest {

    @After
    public void forgetApp() {
        // Resets AppStatics so state from this screen does not reach other tests.
        AppStatics.forgetApp();
    }

    @Test
    public void listsTheHotMatchesByDayAndATapOpensTheMatch() throws Exception {
        HotContestsActivity_ a = Robolectric.buildActivity(HotContestsActivity_.class).setup().get();
        // The rows live in the plain ListView wrapped inside the sticky list that the
        // pull-to-refresh view holds.
        ListView list = ((PullToRefreshStickyList) a.findViewById(R.id.stickSwipeList_upcoming_events)).getRefreshableView().getWrappedList();
        // Polls until the server's answer fills the adapter with exactly six entries.
        assertTrue("hot matches", waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 6));
        List<String> shown = rowTexts(list);
        // the hot ones only, soonest first, the live ones with their scores
        assertTrue(shown.indexOf("湖畔队") < shown.indexOf("北岸联"));
        assertTrue(shown.indexOf("北岸联") < shown.indexOf("东湖城"));
        assertTrue(shown.containsAll(Arrays.asList("第三节", "下半场", "山城队", "沙漠之鹰", "河湾队")));
        assertTrue(!shown.contains("南山流浪") && !shown.contains("北境猛龙"));

        // a pull up at the end asks for the matches after the last one: none, so the list ends with "no more"
        PullToRefreshStickyList pull = (PullToRefreshStickyList) a.findViewById(R.id.stickSwipeList_upcoming_events);
        // Selecting the last entry puts the list at its end, so the following drag counts as a
        // pull up for more.
        list.setSelection(list.getAdapter().getCount() - 1);
        // Waits until the first load and any refresh are over, so the drag starts from a list at
        // rest.
        assertTrue("at rest", waitFor(() -> !a.loading && !pull.isRefreshing()));
        // Drags from 80% to 10% of the view's height, an upward swipe. At 1000 px high that is
        // from y 800 to y 100.
        drag(pull, pull.getHeight() * 0.8f, pull.getHeight() * 0.1f);
        List<String> ended = new ArrayList<String>(shown);
        ended.add(a.getString(R.string.no_more_contest));
        // Expected rows are the earlier ones plus the no-more text, so equality fails if the
        // server's answer adds any match a second time.
        assertTrue("each match once", waitFor(() -> rowTexts(list).equals(ended)));

        // Clicks the entry at position 1 using a view the adapter builds for it.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        Intent opened = shadowOf(a).getNextStartedActivity();
        assertEquals(NBAeventItemActivity_.class.getName(), opened.getComponent().getClassName());
        // A default of 0 means a missing extra fails the assertion instead of passing unnoticed.
        assertEquals(7101L, opened.getLongExtra("contest_id", 0));
    }
}
