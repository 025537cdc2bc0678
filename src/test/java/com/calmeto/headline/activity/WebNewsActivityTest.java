/*
 * Opens the web news screen for news 1016 with a source link and checks both things it shows: the
 * source page in a web view, and the comments and recommendations it fetches from the server. Once
 * the page finishes, a per-site script reduces it to the article; a host with no script of its own
 * leaves the page as it is. The posting path logs in through the page, sends a comment and finds
 * it as the newest record in the server store. Each test starts the server and stops it again
 * itself.
 */
package com.calmeto.headline.activity;

import static com.calmeto.headline.activity.NewsScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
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
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebNewsActivityTest {
    /**
     * This host is the one whose script the first test expects; the second test uses another host
     * to get none.
     */
    private static final String SOURCE = "http://sports.sina.example/nba/1016.html";

    /** Each test starts from the server's seed state, logged out. */
    @Before
    public void start() {
        startServer();
        UserManager.getInstance().logout();
    }

    @After
    public void stop() {
        // Stopping the server and forgetting the app statics keeps one test's state from reaching
        // the next.
        stopServer();
        AppStatics.forgetApp();
    }

    /** Job 71: a web-sourced article shows its page stripped to the article, its comments and recommendations; a comment is posted. */
    @Test
    public void theSourcePageShowsWithItsCommentsAndTakesAComment() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebNewsActivity_.class);
        intent.putExtra("newsId", "1016");
        intent.putExtra("sourcelink", SOURCE);
        WebNewsActivity_ page = Robolectric.buildActivity(WebNewsActivity_.class, intent).setup().get();
        ShadowWebView web = shadowOf(page.webView);
        assertEquals(SOURCE, web.getLastLoadedUrl());

        // `await` holds until the title from the server appears; the counts below are read only
        // after that.
        await("article", () -> "北岸联客场逆转，三分差追上榜首".equals(page.titleView.getText().toString()));
        assertEquals("2", page.commentCountView.getText().toString());
        assertEquals(View.VISIBLE, page.hotLayout.getVisibility());
        assertEquals(2, count(page.hotCommentList));
        assertEquals("替补奇兵,换人太关键了!", ((TextView) rows(page.hotCommentList).get(0)
                .findViewById(R.id.comment_item_text_content)).getText().toString());
        // Recommendations arrive separately, so they get their own wait.
        await("recommendations", () -> count(page.recommendList) == 3);

        // the page has loaded: the script for its site keeps only the article
        web.getWebViewClient().onPageFinished(page.webView, SOURCE);
        assertTrue(web.getLastLoadedUrl().startsWith("javascript:"));
        assertTrue(web.getLastLoadedUrl().contains(".art_t"));

        page.findViewById(R.id.news_details_comment).performClick();
        Intent comments = shadowOf(page).getNextStartedActivity();
        assertEquals(CommentActivity_.class.getName(), comments.getComponent().getClassName());
        // The comment button opens the comment screen with dashboard id 101016 for this news item.
        assertEquals(101016L, comments.getLongExtra("dashboard_id", 0));

        // `logIn`, from `NewsScreens`, logs in through this page before a comment can be sent.
        logIn(page, "880001", "secret01");
        page.commentInput.setText("原网页也看了");
        page.sendButton.performClick();
        await("comment posted", () -> toastIs(page.getString(R.string.comment_success)));
        // The last of the store's news comments is the one just posted.
        JsonObject posted = server.store().newsComments().get(server.store().newsComments().size() - 1);
        assertEquals("原网页也看了", posted.get("content").getAsString());
        assertEquals(101016L, posted.get("dashboard_id").getAsLong());
        // After posting, the screen opens the comment screen.
        assertEquals(CommentActivity_.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    /** A page from a site that has no script of its own is shown as it is. */
    @Test
    public void aPageFromAnotherSiteIsShownAsItIs() {
        String other = "http://sports.other.example/1016.html";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebNewsActivity_.class);
        intent.putExtra("newsId", "1016");
        intent.putExtra("sourcelink", other);
        WebNewsActivity_ page = Robolectric.buildActivity(WebNewsActivity_.class, intent).setup().get();
        shadowOf(page.webView).getWebViewClient().onPageFinished(page.webView, other);
        // With no site script to run, the web view stays visible once the page finishes.
        assertEquals(View.VISIBLE, page.webView.getVisibility());
    }

    private static boolean toastIs(String toast) {
        // The expected text is put first, so a missing toast gives false instead of throwing.
        return toast.equals(ShadowToast.getTextOfLatestToast());
    }
}
