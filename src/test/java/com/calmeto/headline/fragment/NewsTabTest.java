package com.calmeto.headline.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.R;
import com.calmeto.headline.AppStatics;
import com.calmeto.headline.activity.StandInScreenTest;
import com.calmeto.headline.activity.MainActivityNew_;
import com.calmeto.headline.activity.NewsDetailsActivity_;
import com.calmeto.headline.adapter.NewsFeedAdapter;
import com.calmeto.headline.views.pullrefresh.XListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import de.greenrobot.db.NewsBrief;

@RunWith(RobolectricTestRunner.class)
public class NewsTabTest extends StandInScreenTest {

    @After
    public void endProcess() {
        closeOpened();
        AppStatics.forgetApp();
    }


    /** The news list of the page the pager shows. */
    private static XListView shownList(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i); // the fragment's view in the frame the support library puts around it
            if (page.getLeft() == pager.getScrollX()) return (XListView) ((ViewGroup) page).getChildAt(0);
        }
        return null;
    }

    /** The text view under the view that shows the text. */
    private static View shown(View root, String text) {
        ArrayList<View> out = new ArrayList<View>();
        root.findViewsWithText(out, text, View.FIND_VIEWS_WITH_TEXT);
        return out.get(0);
    }

    private static List<NewsBrief> briefs(ViewPager pager) {
        XListView list = shownList(pager);
        if (list == null || list.getAdapter() == null) return new ArrayList<NewsBrief>();
        return ((NewsFeedAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter()).getItems();
    }

    @Test
    public void categoriesAsTabsEachWithItsNewsLoadMoreAndATapOpensTheItem() throws Exception {
        // the categories (code 17) the start-up stores, and the first page of each (code 7) it fetches then
        assertTrue(waitFor(() -> HeadLineApp.initComponents().getDaoSession().getNewsCategoryDao().count() == 5));
        assertTrue(waitForAnswers());
        MainActivityNew_ main = open(MainActivityNew_.class, null).get();
        main.findViewById(R.id.tab_news).performClick();
        assertTrue(waitFor(() -> main.findViewById(R.id.navifation_category) != null));

        LinearLayout strip = main.findViewById(R.id.navifation_category);
        List<String> tabs = new ArrayList<String>();
        for (int i = 0; i < strip.getChildCount(); i++) tabs.add(((TextView) strip.getChildAt(i)).getText().toString());
        assertEquals("[推荐, 英超, NBA, CBA, 中超]", tabs.toString());

        // the first category lists a page of all the news (code 7), newest first, under its banners; the footer
        // loads the rest, each news once
        ViewPager pager = main.findViewById(R.id.view_pager);
        assertTrue(waitFor(() -> briefs(pager).size() >= 10));
        assertEquals(1016L, (long) briefs(pager).get(0).getId());
        XListView all = shownList(pager);
        assertTrue(waitFor(() -> texts(all).containsAll(Arrays.asList("替补前锋梅开二度", "控卫砍下三双"))));
        // a tap on a banner opens its news
        tap((View) shown(all, "替补前锋梅开二度").getParent());
        Intent banner = shadowOf(main).getNextStartedActivity();
        assertEquals(NewsDetailsActivity_.class.getName(), banner.getComponent().getClassName());
        assertEquals("1016", banner.getStringExtra("newsId"));
        // down the list, a tap on the title brings its top back
        all.setSelection(6);
        assertTrue(waitFor(() -> all.getFirstVisiblePosition() == 6));
        main.findViewById(R.id.rl_tab_title).performClick();
        assertTrue(waitFor(() -> all.getFirstVisiblePosition() <= all.getHeaderViewsCount()));
        PagerFragment page = (PagerFragment) main.getSupportFragmentManager().findFragmentByTag("MainFragment_")
                .getChildFragmentManager().findFragmentByTag("android:switcher:0");
        assertTrue("loading done", waitFor(() -> !page.loadingData && !rowTexts(all).contains("正在加载...")));
        View footer = all.getAdapter().getView(all.getAdapter().getCount() - 1, null, all); // the list's last row
        footer.performClick();
        assertTrue("the footer loads more", waitFor(() -> briefs(pager).size() == 16));
        assertEquals(1001L, (long) briefs(pager).get(15).getId());

        // the NBA tab shows the NBA news
        tap(strip.getChildAt(2));
        assertEquals(2, pager.getCurrentItem());
        assertTrue(waitFor(() -> briefs(pager).size() == 4));
        assertEquals(1015L, (long) briefs(pager).get(0).getId());

        XListView nba = shownList(pager);
        assertTrue(waitFor(() -> texts(nba).contains("第二轮结果出炉")));
        tapRow(nba, nba.getHeaderViewsCount()); // the first news row
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(NewsDetailsActivity_.class.getName(), detail.getComponent().getClassName());
    }
}
