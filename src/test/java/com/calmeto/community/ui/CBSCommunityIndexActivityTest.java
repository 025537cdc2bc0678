/*
 * Walks from the main screen's side menu into the community index and checks both tabs. One tab
 * holds the hot posts of all communities, newest first; the other is the directory of categories
 * and their communities. The test then taps a community in the second category's grid and follows
 * the details screen to check which community id it received.
 */
package com.calmeto.community.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.calmeto.community.ViewIds;
import com.calmeto.community.api.response.community.CBSCCommunity;
import com.calmeto.community.api.response.community.CBSCPost;
import com.calmeto.community.widget.pullrefresh.XListView;
import com.calmeto.headline.R;
import com.calmeto.headline.activity.MainActivityNew_;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 55: the community index (hot posts, the directory), opened from the app's side menu. */
@RunWith(RobolectricTestRunner.class)
public class CBSCommunityIndexActivityTest extends CommunityScreens {

    @Test
    public void sideMenuOpensHotPostsAndTheDirectory() throws Exception {
        MainActivityNew_ main = open(MainActivityNew_.class, null);
        // The side menu's community entry is found through the decor view; follow then opens
        // whatever activity this click started.
        main.getWindow().getDecorView().findViewById(R.id.community).performClick();
        CBSCommunityIndexActivity index = follow(main, CBSCommunityIndexActivity.class);

        // hot posts of every community, newest first
        XListView hot = (XListView) index.findViewById(ViewIds.xlst_hot_topic);
        waitFor("hot posts", () -> titles(hot).size() > 0);
        assertEquals(Arrays.asList("今晚的逆转太燃了", "三双控卫的传球视野", "新赛季球衣到了", "主场草皮换新了",
                "定位球配合分析", "三分大赛回顾"), titles(hot));
        // The empty-state text must not be visible once posts have loaded; texts collects visible
        // views only, so a hidden placeholder does not count.
        assertFalse(texts((View) hot.getParent()).contains("暂无内容"));

        // the directory: the communities I joined, then each category with its communities
        index.communityTab.performClick();
        LinearLayout categories = (LinearLayout) index.findViewById(ViewIds.category_ll);
        // Two category rows are expected; the second, at index 1, holds the basketball
        // communities.
        waitFor("categories", () -> categories.getChildCount() == 2);
        List<String> shown = texts(index.findViewById(ViewIds.joined_tv).getRootView());
        assertTrue(shown.toString(), shown.contains("我加入的社区（1）"));
        GridView basketball = (GridView) categories.getChildAt(1).findViewById(ViewIds.category_gv);
        assertTrue(texts(categories.getChildAt(1)).contains("篮球"));
        List<String> names = new ArrayList<>();
        for (Object o : items(basketball.getAdapter())) {
            names.add(((CBSCCommunity) o).name);
        }
        assertEquals(Arrays.asList("篮球场边", "街球时间"), names);

        // Position 1 selects the second community in that grid, 街球时间, so the details screen must
        // receive id m4.
        basketball.performItemClick(null, 1, 1);
        CBSCommunityDetailsActivity details = follow(index, CBSCommunityDetailsActivity.class);
        assertEquals("m4", details.communityId);
    }

    static List<String> titles(XListView list) {
        List<String> out = new ArrayList<>();
        for (Object o : items(list.getAdapter())) {
            if (o instanceof CBSCPost) {
                out.add(((CBSCPost) o).title);
            }
        }
        return out;
    }
}
