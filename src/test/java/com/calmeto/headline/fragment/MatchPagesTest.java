/*
 * Shows UpcomingEventFragment_ and TeamFragment_ each inside a bare FragmentActivity, waits for
 * their data from the shared server and checks their rows, a click's started intent and the lineup
 * views. host builds that activity, adds the page and keeps the controller in the hosting field.
 * The @After later pauses, stops and destroys it, so each test calls host once before anything
 * else needs tearing down.
 */
package com.calmeto.headline.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;

import com.calmeto.headline.AppStatics;
import com.calmeto.headline.R;
import com.calmeto.headline.activity.EventItemActivity_;
import com.calmeto.headline.activity.MatchScreens;
import com.calmeto.headline.activity.StandInScreenTest;
import com.calmeto.headline.activity.NewsDetailsActivity_;
import com.calmeto.headline.views.stickylist.PullToRefreshStickyList;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;


/** The upcoming events page, which has no screen of its own (job 36), and the lineup page before its match's detail is in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class MatchPagesTest extends StandInScreenTest {

    @After
    public void closeAndForgetApp() {
        // Ends the host's lifecycle in device order so the page inside it is torn down before
        // opened match screens are closed and app statics are forgotten.
        hosting.pause().stop().destroy();
        MatchScreens.closeOpened();
        AppStatics.forgetApp();
    }

    /**
     * Set by host; one controller per test.
     */
    private ActivityController<FragmentActivity> hosting;

    /** The page in a plain screen of its own (the upcoming events page runs a timer until it is closed). */
    private FragmentActivity host(Fragment page, Bundle args) {
        // Arguments go on before the fragment is added, because Fragment.setArguments can refuse
        // once the fragment has been added.
        page.setArguments(args);
        // setup takes the activity through create, start and resume, so the fragment added next
        // comes up in a running screen.
        hosting = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity host = hosting.get();
        // The page fills the activity's content frame; commit runs later on the main looper, so
        // callers wait for getView before using the page.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commit();
        return host;
    }

    @Test
    public void upcomingEventsPageListsTheComingMatchesAndOpensARunningOnesNews() throws Exception {
        UpcomingEventFragment_ page = new UpcomingEventFragment_();
        FragmentActivity host = host(page, new Bundle());
        assertTrue("page", waitFor(() -> page.getView() != null));
        ListView list = ((PullToRefreshStickyList) page.getView().findViewById(R.id.stickSwipeList_upcoming_events))
                .getRefreshableView().getWrappedList();
        assertTrue("notices", waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 9));
        List<String> shown = rowTexts(list);
        assertTrue(shown.containsAll(Arrays.asList("英超 北岸联 vs 西港城", "北岸联", "西港城", "中超 河湾队 vs 高原竞技", "河湾队")));

        int position = 1;
        while (page.events.get(position - 1).id != 7001) position++;
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(NewsDetailsActivity_.class.getName(), opened.getComponent().getClassName());
        assertEquals("1016", opened.getStringExtra("newsId"));
    }

    @Test
    public void teamPageShowsTheLineupsOnceTheMatchDetailIsIn() throws Exception {
        // The team page reads the match id and both team names from these arguments; hname later
        // appears in the home team title.
        Bundle args = new Bundle();
        args.putLong("contest_id", 7002);
        args.putString("hname", "河湾队");
        args.putString("aname", "高原竞技");
        TeamFragment_ page = new TeamFragment_();
        host(page, args);
        assertTrue("page", waitFor(() -> page.getView() != null));
        View root = page.getView();
        // no detail of the match yet: the page shows its empty picture
        assertTrue("empty", waitFor(() -> root.findViewById(R.id.scroll).getVisibility() == View.GONE));
        assertEquals(View.VISIBLE, root.findViewById(R.id.no_zhengrong).getVisibility());

        // the match detail comes in when its screen is opened; the team page, looking every second, then shows it
        MatchScreens.open(server, EventItemActivity_.class, MatchScreens.tapInMatchesTab(7002));
        assertTrue("lineups", waitFor(() -> root.findViewById(R.id.scroll).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, root.findViewById(R.id.no_zhengrong).getVisibility());
        // The title is the hname argument followed by the home team mark.
        assertEquals("河湾队  (主队)", MatchScreens.text(root, R.id.h_team_name));
        List<String> players = texts(root.findViewById(R.id.h_team));
        assertTrue(players.toString(), players.containsAll(Arrays.asList("河湾队1号", "河湾队11号")));
        assertTrue(texts(root.findViewById(R.id.sub_linear)).contains("高原竞技12号"));
    }
}
