/*
 * Exercises the comment page through the app's own flows against the NewsScreens server. One test
 * logs in and reaches the page from the message center's "my comments" list. It then posts a
 * comment and a reply, checking both the list and what the server stored. The other cuts the
 * network by pointing the proxy port at 1 and checks that the first load and a pull each end in a
 * toast. It then restores the port and pulls again. The server stops and the app's statics are
 * forgotten after each test.
 */
package com.calmeto.headline.activity;

import static com.calmeto.headline.activity.NewsScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.calmeto.headline.AppStatics;
import com.calmeto.headline.R;
import com.calmeto.headline.UserManager;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CommentActivityTest {

    /** Each test starts from the server's seed state, logged out. */
    @Before
    public void start() {
        startServer();
        UserManager.getInstance().logout();
    }

    @After
    public void stop() {
        stopServer();
        AppStatics.forgetApp();
    }

    /**
     * Reads a TextView's text in a row by id; the cast fails if the id names another kind of view.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Job 13: "my comments" in the message center opens the article's comment page, where one comments and replies. */
    @Test
    public void myCommentOpensTheCommentPageWhereOneCommentsAndReplies() throws Exception {
        // Logging in first, from a bare activity, means the message center is built for a
        // logged-in user and can load that user's comments.
        logIn(Robolectric.buildActivity(Activity.class).setup().get(), "880002", "secret02");
        MessageActivity_ messages = Robolectric.buildActivity(MessageActivity_.class).setup().get();
        messages.findViewById(R.id.message_mycomm_layout).performClick();
        MessageActivity_ shown = messages;
        // newest first: the reply on another article, then the comment on this one
        await("my comments listed", () -> myComments(shown) != null && count(myComments(shown)) == 2);
        // Row 1 is the older entry, the comment on this article.
        View mine = rows(myComments(shown)).get(1);
        assertEquals("原文：北岸联客场逆转，三分差追上榜首", text(mine, R.id.mycomm_item_text_title));
        mine.findViewById(R.id.mycomm_item_img_comm).performClick();
        Intent open = shadowOf(messages).getNextStartedActivity();
        assertEquals(CommentActivity_.class.getName(), open.getComponent().getClassName());
        // The comment page gets the article's dashboard id as a long extra, 101016.
        assertEquals(101016L, open.getLongExtra("dashboard_id", 0));

        CommentActivity_ page = Robolectric.buildActivity(CommentActivity_.class, open).setup().get();
        await("comments listed", () -> count(page.listView) == 2);
        // The count label is awaited apart from the list, as it may update after the rows.
        await("count shown", () -> "2条评论".equals(page.commentCountView.getText().toString()));
        assertEquals("下半场踢得很有气势。", text(rows(page.listView).get(1), R.id.comment_item_text_content));

        page.commentInput.setText("这场值得回看");
        page.sendButton.performClick();
        await("comment listed", () -> count(page.listView) == 3);
        // The post is checked on the server too: the last stored news comment must hold the typed
        // text and the page's dashboard id. The post must also show as the list's top row.
        JsonObject posted = server.store().newsComments().get(server.store().newsComments().size() - 1);
        assertEquals("这场值得回看", posted.get("content").getAsString());
        assertEquals(101016L, posted.get("dashboard_id").getAsLong());
        assertEquals("这场值得回看", text(rows(page.listView).get(0), R.id.comment_item_text_content));

        View other = rows(page.listView).get(2);
        // A touch down, not a click, on the third row's comment icon puts the input in reply mode.
        // The hint then names the author being answered.
        other.findViewById(R.id.comment_item_img_comm).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("回复 篮球少女", page.commentInput.getHint().toString());
        page.commentInput.setText("确实");
        page.sendButton.performClick();
        // The reply goes to the top with the answered author in its own field.
        await("reply listed", () -> count(page.listView) == 4);
        View reply = rows(page.listView).get(0);
        assertEquals("确实", text(reply, R.id.comment_item_text_content));
        assertEquals("篮球少女", text(reply, R.id.comment_item_reply_name));
    }

    /** A pull whose request fails stops spinning and says so, so the next pull loads the comments. */
    @Test
    public void aFailedPullEndsWithAWordAndTheNextPullLoads() throws Exception {
        // The real proxy port is kept for later; port 1 makes every request through the proxy
        // fail.
        String port = System.getProperty("http.proxyPort");
        System.setProperty("http.proxyPort", "1"); // no network
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CommentActivity_.class).putExtra("dashboard_id", 101016L);
        CommentActivity_ page = Robolectric.buildActivity(CommentActivity_.class, open).setup().get();
        // Opening the page fails once, giving the first toast. A pull must then give a second
        // toast with the network-error string, which shows the pull ended.
        await("first load failed", () -> ShadowToast.shownToastCount() == 1);
        page.listView.startRefresh();
        await("pull failed", () -> ShadowToast.shownToastCount() == 2);
        assertEquals(page.getString(R.string.toast_net_error), ShadowToast.getTextOfLatestToast());
        // With the port back, a pull must list both seeded comments, so the failed pull left the
        // list able to refresh.
        System.setProperty("http.proxyPort", port);
        page.listView.startRefresh();
        await("comments listed", () -> count(page.listView) == 2);
    }

    /** The list of the message center's second page ("my comments"). */
    private static ListView myComments(MessageActivity_ messages) {
        for (Fragment f : messages.getSupportFragmentManager().getFragments()) {
            if (f != null && f.getTag() != null && f.getTag().endsWith(":1") && f.getView() != null) {
                return (ListView) f.getView().findViewById(R.id.xlst_msg);
            }
        }
        return null;
    }
}
