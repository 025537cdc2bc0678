/*
 * Drives the column settings screen from the main screen's news tab and checks that reordering,
 * unfollowing and refollowing columns rebuild the tab strip when the app returns. names reads
 * every row's column name through the list's adapter, tabs reads the labels in the current
 * fragment's strip, and drag performs a long press followed by a move and a release. Screens
 * started with open are ended after each test before AppStatics.forgetApp runs.
 */
package com.calmeto.headline.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.R;
import com.calmeto.headline.AppStatics;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SetColumnActivityTest extends StandInScreenTest {

    @After
    public void endProcess() {
        // Ends screens that are still open so they stop answering the app's events in the next
        // test.
        closeOpened();
        AppStatics.forgetApp();
    }


    private static List<String> names(ListView list) {
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // getView with a null convertView builds each row afresh, so rows scrolled out of
            // sight are counted too.
            names.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.columnName)).getText().toString());
        }
        return names;
    }

    private static List<String> tabs(MainActivityNew_ main) {
        // Reads the strip of the fragment shown now; it is replaced when the tabs are rebuilt.
        LinearLayout strip = main.mCurrentFragment.getView().findViewById(R.id.navifation_category); // the news tab shown
        List<String> tabs = new ArrayList<String>();
        for (int i = 0; i < strip.getChildCount(); i++) tabs.add(((TextView) strip.getChildAt(i)).getText().toString());
        return tabs;
    }

    /** A finger holds the row down until it lifts, moves by dx, dy and lets go. */
    private static void drag(ListView list, int row, int dx, int dy) {
        // A ListView's children are only its visible rows, so the adapter position is shifted by
        // the first visible one; the row has to be on screen.
        View v = list.getChildAt(row - list.getFirstVisiblePosition());
        // x sits at a quarter of the list's width, and y at the row's vertical middle.
        float x = list.getWidth() / 4f;
        float y = v.getTop() + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The main looper's clock advances 600 ms while the finger is held, so the move events
        // stamped from t+650 on come after the long press.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // a long press picks it up
        // Moves half way and then the full distance before lifting at the end point; the times
        // 650, 700 and 750 keep the events in order.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 650, MotionEvent.ACTION_MOVE, x + dx / 2f, y + dy / 2f, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 750, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }

    @Test
    public void reorderUnfollowAndFollowRebuildTheNewsTabs() throws Exception {
        // Five categories must be stored first: 推荐 plus the four followed columns checked below.
        assertTrue(waitFor(() -> HeadLineApp.initComponents().getDaoSession().getNewsCategoryDao().count() == 5));
        ActivityController<MainActivityNew_> home = open(MainActivityNew_.class, null);
        MainActivityNew_ main = home.get();
        main.findViewById(R.id.tab_news).performClick();
        assertTrue(waitFor(() -> main.findViewById(R.id.img_to_column_subscribe) != null));
        // 推荐 leads the strip and is not one of the followed columns listed on the settings screen.
        assertEquals("[推荐, 英超, NBA, CBA, 中超]", tabs(main).toString());

        main.findViewById(R.id.img_to_column_subscribe).performClick();
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(SetColumnActivity_.class.getName(), settings.getComponent().getClassName());
        SetColumnActivity_ columns = open(SetColumnActivity_.class, settings).get();
        ListView followed = columns.findViewById(R.id.follow_list);
        ListView others = columns.findViewById(R.id.not_follow_list);
        assertEquals("[英超, NBA, CBA, 中超]", names(followed).toString());

        View last = followed.getChildAt(3);
        // dy is minus the distance between the tops of row 3 and row 0. With rows 100 px tall at
        // tops 0, 100, 200 and 300, dy = -300, which moves 中超 three rows up.
        drag(followed, 3, 0, -(last.getTop() - followed.getChildAt(0).getTop())); // 中超 up to the top
        assertEquals("[中超, 英超, NBA, CBA]", names(followed).toString());

        // After the reorder row 3 holds CBA; a sideways drag of two thirds of the width removes it
        // from the followed list.
        drag(followed, 3, followed.getWidth() * 2 / 3, 0); // CBA swiped off: no longer followed
        assertEquals("[中超, 英超, NBA]", names(followed).toString());
        assertEquals("[CBA]", names(others).toString());

        // Adding from the other list appends the column at the end of the followed list.
        others.getAdapter().getView(0, null, others).findViewById(R.id.columnAdd).performClick(); // followed again, last
        assertEquals("[中超, 英超, NBA, CBA]", names(followed).toString());
        // Row 2 of [中超, 英超, NBA, CBA] is NBA.
        drag(followed, 2, followed.getWidth() * 2 / 3, 0); // NBA swiped off
        assertEquals("[中超, 英超, CBA]", names(followed).toString());

        columns.findViewById(R.id.header_left_icon).performClick();
        // The back icon starts an intent with action setColumn rather than only finishing.
        Intent back = shadowOf(columns).getNextStartedActivity();
        assertEquals("setColumn", back.getAction());
        // Delivers that intent to the main screen that already exists, as the system would when
        // bringing it back.
        home.newIntent(back);
        // Waits for the rebuilt strip: the fragment's view must exist and hold four tabs.
        assertTrue(waitFor(() -> main.mCurrentFragment.getView() != null && tabs(main).size() == 4));
        // 推荐 stays first, and the followed columns follow in their new order.
        assertEquals("[推荐, 中超, 英超, CBA]", tabs(main).toString());
    }
}
