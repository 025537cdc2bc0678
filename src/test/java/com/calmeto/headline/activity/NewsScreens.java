package com.calmeto.headline.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.android.volley.VolleyError;
import com.calmeto.headline.R;
import com.calmeto.headline.UserManager;
import com.calmeto.headline.business.LoginHelper;
import com.calmeto.headline.model.ObjectResponse;
import com.calmeto.headline.views.ShareDialogWithImage;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;

/** What the news screen tests share: the stand-in server, waiting for its answers, logging in, reading lists. */
final class NewsScreens {
    static StandInServer server;

    private NewsScreens() {
    }

    static void startServer() {
        server = StandInServer.startAsProxy();
    }

    static void stopServer() {
        server.stopAsProxy();
    }

    /** Runs the main looper (Volley answers, posted tasks) until the condition holds, at most 30 s. */
    static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        return StandInScreenTest.waitFor(condition, 30000, Duration.ofMillis(100));
    }

    /** Lets the app's double-tap guard (ClickUtils: one accepted tap a second, real time, shared by every screen) pass. */
    static void pastTapGuard() throws InterruptedException {
        Thread.sleep(1100);
    }

    /** Lets answers that are on their way arrive (about half a second). */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    static void await(String what, BooleanSupplier condition) throws InterruptedException {
        assertTrue(what, waitFor(condition));
    }

    /** Logs in through the app's own login call (code 2) and stores the user as the login screen does. */
    static void logIn(Activity activity, String name, String password) throws InterruptedException {
        boolean[] done = {false};
        LoginHelper.loginWithPassword(name, password, false, "test", new com.android.volley.c.a_2<ObjectResponse>() {
            @Override
            public void a(ObjectResponse response) {
                LoginHelper.saveLoginResult(activity, response);
                done[0] = true;
            }

            @Override
            public void a(VolleyError error) {
                throw new AssertionError("login failed: " + error);
            }
        });
        await("logged in", () -> done[0]);
        assertTrue(UserManager.getInstance().isLoggedIn());
    }

    /** The intent a tap on a news list item sends (PagerItemClickListener). */
    static Intent listTap(long newsId, int channelId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsDetailsActivity_.class);
        intent.putExtra("imageType", 0);
        intent.putExtra("newsId", String.valueOf(newsId));
        intent.putExtra("topType", 0);
        intent.putExtra("s_channel_id", channelId);
        intent.putExtra("label", "英超");
        return intent;
    }

    static NewsDetailsActivity_ openDetail(Intent intent) throws InterruptedException {
        NewsDetailsActivity_ activity = Robolectric.buildActivity(NewsDetailsActivity_.class, intent).setup().get();
        await("article shown", () -> activity.newsDetail != null && activity.titleView.getText().length() > 0);
        return activity;
    }

    /** The rows a list shows, laid out as the list would lay them out. */
    static List<View> rows(ListView list) {
        ListAdapter adapter = items(list);
        List<View> rows = new ArrayList<>();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            rows.add(adapter.getView(i, null, list));
        }
        return rows;
    }

    static int count(ListView list) {
        return items(list) == null ? 0 : items(list).getCount();
    }

    /** The list's own adapter, without the header and footer views. */
    static ListAdapter items(ListView list) {
        ListAdapter adapter = list.getAdapter();
        return adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
    }


    /** Opens the detail screen's share sheet (the header's right icon). */
    static Dialog openShareSheet(NewsDetailsActivity_ detail) {
        detail.findViewById(R.id.header_right_icon).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof ShareDialogWithImage);
        assertTrue(sheet.isShowing());
        return sheet;
    }

    /** Taps the sheet's item that shows the label. */
    static void clickItem(Dialog sheet, String label) {
        ViewGroup items = (ViewGroup) sheet.getWindow().getDecorView().findViewById(android.R.id.content);
        ArrayList<View> out = new ArrayList<>();
        items.findViewsWithText(out, label, View.FIND_VIEWS_WITH_TEXT);
        assertFalse("no item " + label, out.isEmpty());
        out.get(0).performClick();
    }
}
