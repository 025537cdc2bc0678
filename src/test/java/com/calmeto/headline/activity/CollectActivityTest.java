/*
 * Walks the collect flow end to end. Article 1016 from category 132's list is opened and collected
 * through its share sheet. The collect screen then lists it, a tap opens it again marked
 * fromCollect, and a confirmed long press removes it. The server is stopped and AppStatics forgets
 * the app after each test.
 */
package com.calmeto.headline.activity;

import static com.calmeto.headline.activity.NewsScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.calmeto.headline.AppStatics;
import com.calmeto.headline.R;
import com.calmeto.headline.UserManager;
import com.calmeto.headline.db.NewsDetailDataHelper;

import de.greenrobot.db.NewsDetailData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class CollectActivityTest {

    /** Each test starts from the server's seed state, logged out. */
    @Before
    public void start() {
        startServer();
        UserManager.getInstance().logout();
    }

    @After
    public void stop() {
        // Stopping the server and forgetting the app's statics keeps the next test from seeing
        // this one's collection or logged-in state.
        stopServer();
        AppStatics.forgetApp();
    }

    /** Job 15: a collected article is in the collect list, opens from it, and is deleted from it. */
    @Test
    public void theCollectListOpensAndDeletesItems() throws Exception {
        NewsDetailsActivity_ detail = openDetail(listTap(1016, 132));
        // The share sheet's item is picked by its label, and that click stores the collection that
        // the collect screen reads next.
        clickItem(openShareSheet(detail), "收藏");

        // The collect screen is built from the intent its generated builder makes from the detail
        // screen.
        CollectActivity_ collect = Robolectric.buildActivity(CollectActivity_.class,
                CollectActivity_.intentBuilder(detail).get()).setup().get();
        assertEquals(1, count(collect.listView));
        View row = rows(collect.listView).get(0);
        assertEquals("北岸联客场逆转，三分差追上榜首", ((TextView) row.findViewById(R.id.title)).getText().toString());
        // The empty layout stays hidden while the list has a row.
        assertEquals(View.GONE, collect.emptyLayout.getVisibility());

        // The share sheet click just used the app's one-tap-a-second guard, so the test waits past
        // it before tapping the row.
        pastTapGuard();
        collect.listView.performItemClick(row, 0, 0);
        Intent open = shadowOf(collect).getNextStartedActivity();
        assertEquals(NewsDetailsActivity_.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getBooleanExtra("fromCollect", false));
        NewsDetailsActivity_ opened = openDetail(open);
        assertEquals("北岸联客场逆转，三分差追上榜首", opened.titleView.getText().toString());
        assertTrue(opened.contentLayout.getChildCount() > 0);

        // The long-click listener is called directly. It shows a confirm dialog, and the positive
        // button deletes; idling then lets the list update.
        collect.listView.getOnItemLongClickListener().onItemLongClick(collect.listView, row, 0, 0);
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, count(collect.listView));
        assertEquals(View.VISIBLE, collect.emptyLayout.getVisibility());
        // Deleting only uncollects: the collected list is empty, but the stored detail of 1016
        // stays, with its type reset to 0.
        assertTrue(NewsDetailDataHelper.getCollectedList().isEmpty());
        NewsDetailData kept = NewsDetailDataHelper.getDao().load(1016L);
        assertEquals(0, kept.getType().intValue());
    }
}
