/*
 * Drives the main screen under Robolectric against the shared server of StandInScreenTest to check
 * the headline feed and the fun news page. The feed test loads the first headlines, shows that a
 * pull only asks the server again once the time stored under "fetchHeadlines" is old enough, and
 * that a row tap starts NewsDetailsActivity_ with that news id. The fun news test switches the
 * pager to its second page. A last test builds a NewsAdapter by hand to check how it groups items
 * into rows.
 */
package com.calmeto.headline.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.support.v4.view.ViewPager;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.calmeto.headline.R;
import com.calmeto.headline.AppStatics;
import com.calmeto.headline.activity.StandInScreenTest;
import com.calmeto.headline.activity.MainActivityNew_;
import com.calmeto.headline.activity.NewsDetailsActivity_;
import com.calmeto.headline.adapter.HeadlineAdapter;
import com.calmeto.headline.adapter.NewsAdapter;
import com.calmeto.headline.utils.PreferenceUtils;
import com.calmeto.headline.views.pullrefresh.XListView;
import com.calmeto.headline.views.stickylist.PullToRefreshStickyList;

import de.greenrobot.db.FunNews;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

@RunWith(RobolectricTestRunner.class)
public class HeadlineTabTest extends StandInScreenTest {

    /**
     * Runs after every test so that screens and app-wide statics from one test are gone before the
     * next builds a new main screen.
     */
    @After
    public void endProcess() {
        closeOpened();
        AppStatics.forgetApp();
    }


    /**
     * Uses the base class's open with no intent and hands back the built activity rather than its
     * controller.
     */
    private MainActivityNew_ start() {
        return open(MainActivityNew_.class, null).get();
    }

    /** A finger pulls the list down by 300 px and lets go. */
    static void pullDown(View view) {
        // All events share downTime t, so the view takes them as one gesture: down at y 10, moves
        // every 30 px from 40 to 310 at times t+40 to t+310, and up at 310 at t+400.
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 40; y <= 310; y += 30) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, x, 310, 0));
    }

    /**
     * The feed's refreshable view must be a StickyListHeadersListView holding a HeadlineAdapter,
     * or these casts throw ClassCastException.
     */
    private static HeadlineAdapter headlines(PullToRefreshStickyList feed) {
        return (HeadlineAdapter) ((StickyListHeadersListView) feed.getRefreshableView()).getAdapter();
    }

    @Test
    public void headlinesListThePullBringsNewOnesAndATapOpensTheItem() throws Exception {
        MainActivityNew_ main = start();
        PullToRefreshStickyList feed = main.findViewById(R.id.stickSwipeList);
        // row 0 is the anchor, then the eight headlines of the server (code 26), newest first
        assertTrue(waitFor(() -> headlines(feed).getCount() == 9));
        assertEquals("北岸联客场逆转，三分差追上榜首", headlines(feed).getHeadline(1).getText());

        server.store().publishHeadline("新赛季揭幕战门票售罄", 1013);
        pullDown(feed);
        // The result of this wait is not asserted; it only lets the pull finish before the count
        // is checked.
        waitFor(() -> !feed.isRefreshing());
        assertEquals("a pull within 5 s of the last load asks nothing", 9, headlines(feed).getCount());

        // Puts the last fetch 6000 ms in the past, beyond the 5 s window the earlier assertion
        // relies on, so this pull does reach the server.
        PreferenceUtils.putLong("fetchHeadlines", System.currentTimeMillis() - 6000); // five seconds later
        pullDown(feed);
        assertTrue(waitFor(() -> headlines(feed).getCount() == 10));
        assertEquals("新赛季揭幕战门票售罄", headlines(feed).getHeadline(1).getText());

        ListView rows = ((StickyListHeadersListView) feed.getRefreshableView()).getWrappedList();
        // After the new headline takes row 1, row 2 holds the headline that was on top before the
        // pull, so its id is the one expected here.
        rows.performItemClick(null, 2, 2);
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(NewsDetailsActivity_.class.getName(), detail.getComponent().getClassName());
        assertEquals("1016", detail.getStringExtra("newsId"));
    }

    @Test
    public void funNewsListOnItsPageAndATapOpensTheItem() throws Exception {
        MainActivityNew_ main = start();
        // The tab tap both moves the pager to page 1 and stores "showHeadlineSecond" under
        // "tab_key", and both are checked.
        main.findViewById(R.id.ts_second).performClick();
        assertEquals(1, ((ViewPager) main.findViewById(R.id.vp_container)).getCurrentItem());
        assertEquals("showHeadlineSecond", PreferenceUtils.getString("tab_key", ""));
        XListView list = main.findViewById(R.id.xlv_curiosity_items);
        // XListView wraps its adapter in a HeaderViewListAdapter for its header and footer views,
        // so the NewsAdapter has to be unwrapped.
        NewsAdapter fun = (NewsAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        // count sums the items of every row, so 10 means ten news items, not ten rows.
        assertTrue("fun news (code 29)", waitFor(() -> count(fun) == 10));
        assertEquals("3010", String.valueOf(fun.getNewsAt(0).items[0].id));

        list.performItemClick(null, 1, 1);
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(NewsDetailsActivity_.class.getName(), detail.getComponent().getClassName());
    }

    @Test
    public void aSmallFunItemWithoutAPartnerGetsARowOfItsOwn() {
        // Built straight on the application context, with no screen or server, so only the
        // adapter's row grouping is tested.
        NewsAdapter fun = new NewsAdapter(RuntimeEnvironment.getApplication());
        List<FunNews> page = new ArrayList<FunNews>();
        for (long id = 1; id <= 3; id++) page.add(new FunNews(id, "趣闻" + id, null, 0, null, null, false, null));
        fun.setNews(page);
        // Three items give two rows: the first row holds a pair, and the third item, with no
        // partner, sits alone in row 1, hence items.length 1.
        assertEquals(2, fun.getCount());
        assertEquals(1, fun.getNewsAt(1).items.length);
    }

    /**
     * Adds up items.length over all rows, for example rows of 2, 2 and 1 items give 5.
     */
    private static int count(NewsAdapter fun) {
        int n = 0;
        for (int i = 0; i < fun.getCount(); i++) n += fun.getNewsAt(i).items.length;
        return n;
    }
}
