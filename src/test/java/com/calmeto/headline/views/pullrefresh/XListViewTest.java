/*
 * Checks that both XListView classes, the headline one and the community one, collapse their pull
 * header when stopRefresh is called from inside onRefresh. Each list's listener stops the refresh
 * at once. Both lists sit in one vertical LinearLayout with a single row each. After startRefresh
 * on both, the test steps the looper ten times by 100 ms and draws the whole window after each
 * step. At the end, the first child of each list's first child must be 0 px high.
 */
package com.calmeto.headline.views.pullrefresh;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class XListViewTest {

    /**
     * The pull header of the news lists and of the community's lists closes once a refresh ends, even when the
     * answer comes before it opened.
     */
    @Test
    public void aRefreshAnsweredAtOnceClosesItsHeader() {
        // A plain Activity hosts the lists, so no screen code of the app takes part.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        XListView news = new XListView(screen);
        news.setXListViewListener(new PullRefreshListener() {
            @Override
            public void onRefresh() {
                // Calling stopRefresh inside onRefresh is the case under test: the refresh ends as
                // soon as it is asked for.
                news.stopRefresh();
            }

            @Override
            public void onLoadMore() {
            }
        });
        com.calmeto.community.widget.pullrefresh.XListView posts = new com.calmeto.community.widget.pullrefresh.XListView(screen);
        posts.setXListViewListener(new com.calmeto.community.widget.pullrefresh.PullRefreshListener() {
            @Override
            public void onRefresh() {
                posts.stopRefresh();
            }

            @Override
            public void onLoadMore() {
            }
        });
        LinearLayout both = new LinearLayout(screen);
        both.setOrientation(LinearLayout.VERTICAL);
        for (android.widget.ListView list : new android.widget.ListView[] {news, posts}) {
            list.setAdapter(new ArrayAdapter<String>(screen, android.R.layout.simple_list_item_1, new String[] {"新闻"}));
            // A height of 0 with weight 1 gives each list half of the screen.
            both.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        }
        screen.setContentView(both);
        // The refresh is started in code, not by a pull gesture.
        news.startRefresh();
        posts.startRefresh();
        Bitmap frame = Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 10; i++) { // a second of frames, as a phone draws them
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // A full draw follows each step, so work that moves forward while drawing also gets
            // its frames.
            screen.getWindow().getDecorView().draw(new Canvas(frame));
        }
        // The list's first child is treated as the header container, and its first child must have
        // closed to zero height.
        assertEquals(0, ((ViewGroup) news.getChildAt(0)).getChildAt(0).getHeight());
        assertEquals(0, ((ViewGroup) posts.getChildAt(0)).getChildAt(0).getHeight());
    }
}
