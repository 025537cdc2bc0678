package com.calmeto.headline.views.pullrefresh;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class XListViewTest {

    /** The pull header of the news lists closes once a refresh ends, even when the answer comes before it opened. */
    @Test
    public void aRefreshAnsweredAtOnceClosesItsHeader() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        XListView list = new XListView(screen);
        list.setAdapter(new ArrayAdapter<String>(screen, android.R.layout.simple_list_item_1, new String[] {"新闻"}));
        screen.setContentView(list);
        list.setXListViewListener(new PullRefreshListener() {
            @Override
            public void onRefresh() {
                list.stopRefresh();
            }

            @Override
            public void onLoadMore() {
            }
        });
        list.startRefresh();
        Bitmap frame = Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 10; i++) { // a second of frames, as a phone draws them
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            screen.getWindow().getDecorView().draw(new Canvas(frame));
        }
        assertEquals(0, ((ViewGroup) list.getChildAt(0)).getChildAt(0).getHeight());
    }
}
