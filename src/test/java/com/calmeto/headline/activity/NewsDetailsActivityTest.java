/*
 * Exercises the news article screen in Robolectric against the tests' server. It covers opening
 * from a list tap, cached and refreshed content, video articles, paged comments, posting and
 * replying, reporting, collecting and sharing. Each test starts the server and logs out first, and
 * stops the server and forgets the app afterwards, so tests do not share a login or server state.
 * Most tests open the screen through openDetail with the intent a list tap sends. They then use
 * await to wait until the server's answers show, and check both the views and what the server's
 * store recorded. Preferences a test changes are removed in finally blocks.
 */
package com.calmeto.headline.activity;

import static com.calmeto.headline.activity.NewsScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.calmeto.headline.AppStatics;
import com.calmeto.headline.R;
import com.calmeto.headline.UserManager;
import com.calmeto.headline.db.NewsDetailDataHelper;
import com.calmeto.headline.utils.PreferenceUtils;
import com.calmeto.headline.utils.SharedPrefs;
import com.calmeto.headline.views.CommentActionDialog;
import com.calmeto.headline.views.LinkMobileDialog;
import com.google.gson.JsonObject;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXWebpageObject;

import de.greenrobot.db.NewsDetailData;
import de.greenrobot.db.NewsDetailDataDao;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NewsDetailsActivityTest {

    /** Each test starts from the server's seed state, logged out. */
    @Before
    public void start() {
        startServer();
        // Logging out after the server starts leaves every test anonymous; the comment test relies
        // on this to meet the login gate first.
        UserManager.getInstance().logout();
    }

    @After
    public void stop() {
        // This runs even when a test fails, so the server started in start() is always stopped.
        stopServer();
        AppStatics.forgetApp();
    }

    private static String text(View row, int id) {
        // If the row has no TextView with that id, this throws and fails the test at this point.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Job 11: a tap in a news list opens the article with its text, recommendations and comments. */
    @Test
    public void listTapShowsTheArticleItsRecommendationsAndComments() throws Exception {
        // This is news 1016 in channel 132. openDetail has already waited for the title, so the
        // checks below need no wait.
        NewsDetailsActivity_ detail = openDetail(listTap(1016, 132));
        assertEquals("北岸联客场逆转，三分差追上榜首", detail.titleView.getText().toString());
        assertEquals("头条体育", detail.authorView.getText().toString());
        // the picture, then the two paragraphs
        assertEquals(3, detail.contentLayout.getChildCount());
        assertTrue(((TextView) detail.contentLayout.getChildAt(1)).getText().toString().contains("北岸联在客场先丢一球"));
        assertTrue(((TextView) detail.contentLayout.getChildAt(2)).getText().toString().contains("主帅赛后表示"));
        // Comments arrive after the article is shown, so they are waited for separately.
        await("comments listed", () -> count(detail.commentListView) == 2);
        List<View> rows = rows(detail.commentListView);
        assertEquals("替补奇兵,换人太关键了!", text(rows.get(0), R.id.comment_item_text_content));
        assertEquals("红魔老李", text(rows.get(0), R.id.comment_item_text_name));
        assertEquals("2", detail.commentCountView.getText().toString());
        // other news of the channel
        assertEquals(3, count(detail.recommendListView));
        ImageView picture = (ImageView) detail.contentLayout.getChildAt(0);
        // Waiting for the drawable lets the picture request finish before the test moves on to the
        // tap.
        await("picture loaded", () -> picture.getDrawable() != null);
        // a recommendation opens its own article
        pastTapGuard();
        // A recommendation tap starts another NewsDetailsActivity_ with the tapped item's id as a
        // string extra, here 1013 for the first row.
        detail.recommendListView.performItemClick(rows(detail.recommendListView).get(0), 0, 0);
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(NewsDetailsActivity_.class.getName(), next.getComponent().getClassName());
        assertEquals("1013", next.getStringExtra("newsId"));
    }

    /** An article as an earlier visit left it in the database. */
    private static void cache(long id, String title, String text, String photos) {
        // These fields are what the screen reads before the server answers. dashboard_id is 100000
        // plus the news id, for example 101016 for 1016.
        NewsDetailData cached = new NewsDetailData(id);
        cached.setTitle(title);
        cached.setName("头条体育");
        cached.setCreate_time("2015/03/05 14:07:00");
        cached.setUpdate_time("2015/03/05 14:07:00");
        cached.setNote_num(0);
        cached.setText_content(text);
        cached.setPhotoes(photos);
        cached.setDashboard_id(100000L + id);
        cached.setDashboard_type(1L);
        cached.setDashboard_data(id);
        NewsDetailDataHelper.getDao().insert(cached);
    }

    /**
     * Job 11 rules: a cached article shows at once and the server's answer replaces it, both in the reader's font size
     * and, on a mobile network with the no-picture setting, without fetching pictures.
     */
    @Test
    public void aCachedArticleShowsAtOnceAndIsRefreshedWithTheReadersSettings() throws Exception {
        // The cached text begins with a picture placeholder, so the cached view also has the
        // picture at child 0 and the paragraph at child 1.
        cache(1016, "北岸联客场逆转（缓存）", "${lx-image-0}缓存里的正文。", "http://images.socialsite.example/seed/news/1016.jpg");
        // The font size of 20 is set before the screen is built, so both the cached text and the
        // served text use it.
        PreferenceUtils.putInt("news_font_size", 20);
        PreferenceUtils.putBoolean("mobile_net_no_picture_mode", true);
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected mobile network plus the no-picture setting is the case in which pictures
        // must not be fetched.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        // The finally block removes both preferences, so later tests get the default font size and
        // pictures.
        try {
            ActivityController<NewsDetailsActivity_> screen = Robolectric.buildActivity(NewsDetailsActivity_.class, listTap(1016, 132));
            // Only create() runs here: the cached article must show before the screen starts and
            // before the server answers.
            NewsDetailsActivity_ detail = screen.create().get();
            assertEquals("北岸联客场逆转（缓存）", detail.titleView.getText().toString());
            TextView paragraph = (TextView) detail.contentLayout.getChildAt(1);
            // The paragraph is indented with two full-width spaces (U+3000) before the cached
            // text.
            assertEquals("\u3000\u3000缓存里的正文。", paragraph.getText().toString());
            // getTextSize returns pixels; dividing by scaledDensity gives sp back. For example, 20
            // sp at density 2 is 40 px, and 40 / 2 = 20.
            assertEquals(20f, paragraph.getTextSize() / detail.getResources().getDisplayMetrics().scaledDensity, 0.01f);
            // This view is kept to check, after the refresh, that the cached picture view never
            // got a drawable either.
            ImageView cachedPicture = (ImageView) detail.contentLayout.getChildAt(0);

            // Running the rest of the lifecycle lets the request for the server's copy go out.
            screen.start().resume().visible();
            await("server article", () -> "北岸联客场逆转，三分差追上榜首".equals(detail.titleView.getText().toString()));
            await("comment count", () -> "2".equals(detail.commentCountView.getText().toString()));
            TextView served = (TextView) detail.contentLayout.getChildAt(1);
            assertTrue(served.getText().toString().contains("北岸联在客场先丢一球"));
            assertEquals(20f, served.getTextSize() / detail.getResources().getDisplayMetrics().scaledDensity, 0.01f);
            // settle gives any picture load time to arrive, so the null checks below do not pass
            // just because a load is still on its way.
            settle();
            assertNull(cachedPicture.getDrawable());
            // The served article's picture view, at the same index, also stays empty.
            assertNull(((ImageView) detail.contentLayout.getChildAt(0)).getDrawable());
        } finally {
            PreferenceUtils.remove("news_font_size");
            PreferenceUtils.remove("mobile_net_no_picture_mode");
        }
    }

    /** Job 11 rule: a video article shows the video's entrance, which opens the player; a web video plays in the page. */
    @Test
    public void videoArticlesShowTheirVideo() throws Exception {
        // Article 1005 in channel 875 carries a video. openDetail waited for it, so the entrance
        // is already visible.
        NewsDetailsActivity_ entrance = openDetail(listTap(1005, 875));
        assertEquals(View.VISIBLE, entrance.entranceView.getVisibility());
        entrance.entranceView.performClick();
        // The player is started with the video's address in the msg_key_vu extra.
        Intent player = shadowOf(entrance).getNextStartedActivity();
        assertEquals(VideoPlayActivity_.class.getName(), player.getComponent().getClassName());
        assertEquals("http://media.example/video/1005.mp4", player.getStringExtra("msg_key_vu"));

        // Article 1009 is the web video case: the player address is loaded into the web view, and
        // the text sits at child 0.
        NewsDetailsActivity_ web = openDetail(listTap(1009, 875));
        assertEquals(View.VISIBLE, web.videoWebView.getVisibility());
        assertEquals("http://web.newsbackend.example/content/content_youku?vid=XMTAwOTAwOQ", shadowOf(web.videoWebView).getLastLoadedUrl());
        assertTrue(((TextView) web.contentLayout.getChildAt(0)).getText().toString().contains("防守问题"));
    }

    /** Job 11 rule: comments come twenty at a time; scrolling to the end of the page loads the rest. */
    @Test
    public void scrollingToTheEndLoadsTheNextPageOfComments() throws Exception {
        // Adds 23 comments under dashboard 101014 (news 1014, by the same 100000-plus-id rule).
        // They give a first page of 20 and a second page of 3.
        for (int i = 1; i <= 23; i++) {
            JsonObject cm = new JsonObject();
            cm.addProperty("comment_id", 700000 + i);
            cm.addProperty("dashboard_id", 101014L);
            cm.addProperty("account_id", 10002);
            cm.addProperty("content", "第" + i + "条");
            cm.addProperty("create_time", "2015/03/05 14:07:00");
            cm.addProperty("read", true);
            server.store().newsComments().add(cm);
        }
        NewsDetailsActivity_ detail = openDetail(listTap(1014, 875));
        // The first page holds 20 of the 23, newest first, so comment 23 is row 0.
        await("first page", () -> count(detail.commentListView) == 20);
        assertEquals("第23条", ((TextView) rows(detail.commentListView).get(0).findViewById(R.id.comment_item_text_content)).getText().toString());
        // Idling runs pending layout and posted tasks before the scroll is measured.
        shadowOf(Looper.getMainLooper()).idle();
        // Scrolling to the child's bottom minus the visible height brings the end of the content
        // into view. For example, a 3000 px child in a 640 px view scrolls to 2360, and this is
        // what triggers the next page.
        detail.scrollView.scrollTo(0, detail.scrollView.getChildAt(0).getBottom() - detail.scrollView.getHeight());
        await("second page", () -> count(detail.commentListView) == 23);
        // The oldest comment, number 1, ends the list at index 22.
        assertEquals("第1条", ((TextView) rows(detail.commentListView).get(22).findViewById(R.id.comment_item_text_content)).getText().toString());
        // and the list ends with "no more comments"
        ListAdapter all = detail.commentListView.getAdapter();
        // The full adapter includes the footer, so its last position returns the footer view
        // itself.
        assertSame(detail.commentFooter, all.getView(all.getCount() - 1, null, detail.commentListView));
    }

    /** Job 12: logged out, sending leads to login; logged in, the comment and a reply are posted and listed. */
    @Test
    public void commentsAndRepliesArePostedAndListed() throws Exception {
        NewsDetailsActivity_ detail = openDetail(listTap(1016, 132));
        await("comments listed", () -> count(detail.commentListView) == 2);

        // Clicking loadMoreButton sends the typed comment. While logged out, it starts the login
        // screen and shows the comment_login toast instead.
        detail.commentInput.setText("精彩的逆转");
        detail.loadMoreButton.performClick();
        Intent login = shadowOf(detail).getNextStartedActivity();
        assertEquals(LoginActivity_.class.getName(), login.getComponent().getClassName());
        assertEquals(detail.getString(R.string.comment_login), ShadowToast.getTextOfLatestToast());

        // Logs in as 880001; the server stores that user's comments under account 10001.
        logIn(detail, "880001", "secret01");
        // The size before the post, so the new comment is found at that index however many seed
        // comments exist.
        int before = server.store().newsComments().size();
        detail.loadMoreButton.performClick();
        await("comment listed", () -> count(detail.commentListView) == 3);
        JsonObject stored = server.store().newsComments().get(before);
        assertEquals("精彩的逆转", stored.get("content").getAsString());
        assertEquals(10001, stored.get("account_id").getAsLong());
        assertEquals("精彩的逆转", text(rows(detail.commentListView).get(0), R.id.comment_item_text_content));
        // After the post, the count goes from 2 to 3 and the input box is emptied.
        assertEquals("3", detail.commentCountView.getText().toString());
        assertEquals("", detail.commentInput.getText().toString());

        // the reply icon of the second comment (by 红魔老李) puts the box in reply mode
        View row = rows(detail.commentListView).get(1);
        // A raw ACTION_DOWN at (1,1) taps the reply icon. The idle that follows runs what the
        // touch posted, before the hint is read.
        row.findViewById(R.id.comment_item_img_comm).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("回复 红魔老李", detail.commentInput.getHint().toString());
        detail.commentInput.setText("同意");
        detail.loadMoreButton.performClick();
        // The reply lands as the newest row and shows the replied-to comment's text and author
        // inside it.
        await("reply listed", () -> count(detail.commentListView) == 4);
        JsonObject reply = server.store().newsComments().get(before + 1);
        // reply_to holds the id of the second listed comment, 500002.
        assertEquals(500002, reply.get("reply_to").getAsLong());
        View replyRow = rows(detail.commentListView).get(0);
        assertEquals("同意", text(replyRow, R.id.comment_item_text_content));
        assertEquals("替补奇兵,换人太关键了!", text(replyRow, R.id.comment_item_reply_content));
        assertEquals("红魔老李", text(replyRow, R.id.comment_item_reply_name));
    }

    /** Job 12 rules: blank text is refused; with the server's bind-phone switch on, an account without a phone must bind one first. */
    @Test
    public void blankCommentsAreRefusedAndTheBindPhoneGateHoldsThePost() throws Exception {
        NewsDetailsActivity_ detail = openDetail(listTap(1016, 132));
        logIn(detail, "880001", "secret01");
        // The stored count before both attempts; since neither attempt posts, it must be unchanged
        // at the end.
        int stored = server.store().newsComments().size();

        // Whitespace and a newline only: the send is refused with comment_null and the box is
        // emptied.
        detail.commentInput.setText("  \n ");
        detail.loadMoreButton.performClick();
        assertEquals(detail.getString(R.string.comment_null), ShadowToast.getTextOfLatestToast());
        assertEquals("", detail.commentInput.getText().toString());

        // The switch is a preference, and islinkphone is set false in the shared prefs, so the
        // logged-in account counts as having no phone.
        PreferenceUtils.putInt("bind_phone", 1);
        SharedPrefs.putBoolean("islinkphone", false);
        SharedPrefs.commit();
        try {
            // A new screen is opened after the switch is set.
            NewsDetailsActivity_ gated = openDetail(listTap(1016, 132));
            gated.commentInput.setText("没绑手机");
            gated.loadMoreButton.performClick();
            assertTrue(ShadowDialog.getLatestDialog() instanceof LinkMobileDialog);
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            PreferenceUtils.remove("bind_phone");
        }
        // settle lets any post already under way reach the server before the count is compared.
        settle();
        assertEquals(stored, server.store().newsComments().size());
    }

    /** Job 14: a comment's action sheet reports it to the server. */
    @Test
    public void aCommentIsReported() throws Exception {
        NewsDetailsActivity_ detail = openDetail(listTap(1016, 132));
        await("comments listed", () -> count(detail.commentListView) == 2);
        // Tapping the comment's layout opens the action sheet for that comment, here 500001.
        rows(detail.commentListView).get(1).findViewById(R.id.layout_comment).performClick();
        Dialog actions = ShadowDialog.getLatestDialog();
        assertTrue(actions instanceof CommentActionDialog);
        actions.findViewById(R.id.tv_report).performClick();
        // Report closes the sheet at once, before the server answers.
        assertFalse(actions.isShowing());
        await("reported", () -> server.store().commentReports().size() == 1);
        // The report carries the comment's id, the author's name and the text, the text under the
        // key contain.
        JsonObject report = server.store().commentReports().get(0);
        assertEquals(500001, report.get("comment_id").getAsLong());
        assertEquals("篮球少女", report.get("user_name").getAsString());
        assertEquals("下半场踢得很有气势。", report.get("contain").getAsString());
        await("report toast", () -> "举报成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Job 15: the share sheet collects the article and, opened again, takes it back out. */
    @Test
    public void theArticleIsCollectedAndUncollected() throws Exception {
        NewsDetailsActivity_ detail = openDetail(listTap(1016, 132));
        // Collecting writes the article into the local database, where getCollectedList finds it.
        clickItem(openShareSheet(detail), "收藏");
        assertEquals(detail.getString(R.string.collect_success), ShadowToast.getTextOfLatestToast());
        List<NewsDetailData> collected = NewsDetailDataHelper.getCollectedList();
        assertEquals(1, collected.size());
        assertEquals("北岸联客场逆转，三分差追上榜首", collected.get(0).getTitle());

        // opened again from the list, the server's fresh copy keeps it collected
        NewsDetailsActivity_ again = openDetail(listTap(1016, 132));
        // Waiting for the comments lets the server's copy arrive; the collected mark must survive
        // that copy replacing the stored one.
        await("server copy shown", () -> count(again.commentListView) == 2);
        assertEquals(1, NewsDetailDataHelper.getCollectedList().size());
        clickItem(openShareSheet(again), "取消收藏");
        assertEquals(detail.getString(R.string.collect_cancel), ShadowToast.getTextOfLatestToast());
        assertTrue(NewsDetailDataHelper.getCollectedList().isEmpty());
    }

    /** Job 15 rule: at 100 collected items the detail screen collects no more, and still takes one out. */
    @Test
    public void collectingStopsAtOneHundred() throws Exception {
        NewsDetailDataDao dao = NewsDetailDataHelper.getDao();
        // Fills the collected list to 100 with ids 1 to 100, each with a collect time equal to its
        // id.
        for (long id = 1; id <= 100; id++) {
            NewsDetailData d = new NewsDetailData(id);
            d.setTitle("收藏" + id);
            d.setType(NewsDetailDataHelper.TYPE_PRIMARY);
            d.setCollectTime(id);
            dao.insert(d);
        }
        NewsDetailsActivity_ detail = openDetail(listTap(1016, 132));
        // At 100, the collect is refused with collect_top and 1016 is left with type 0 or null.
        clickItem(openShareSheet(detail), "收藏");
        assertEquals(detail.getString(R.string.collect_top), ShadowToast.getTextOfLatestToast());
        assertEquals(100, NewsDetailDataHelper.getCollectedList().size());
        // A null type is read as 0, so both an unset type and a zero type pass.
        assertEquals(0, (int) (dao.load(1016L).getType() == null ? 0 : dao.load(1016L).getType()));

        // at the limit an item already collected can still be taken out
        dao.deleteByKey(100L);
        clickItem(openShareSheet(detail), "收藏");
        assertEquals(100, NewsDetailDataHelper.getCollectedList().size());
        clickItem(openShareSheet(detail), "取消收藏");
        assertEquals(detail.getString(R.string.collect_cancel), ShadowToast.getTextOfLatestToast());
        assertEquals(99, NewsDetailDataHelper.getCollectedList().size());
    }

    /** Job 16: sharing to QQ and to Weibo hands the title and link to the SDKs and posts the share statistic. */
    @Test
    @Config(shadows = {RecordingShares.TencentShares.class, RecordingShares.WeChatShares.class},
            instrumentedPackages = {"com.tencent.tauth", "com.tencent.mm.sdk.openapi"})
    public void sharingHandsTheTitleAndLinkToTheSdksAndCountsTheShare() throws Exception {
        // RecordingShares keeps static lists, so calls recorded by earlier tests are cleared
        // first.
        RecordingShares.clear();
        NewsDetailsActivity_ detail = openDetail(listTap(1016, 132));
        clickItem(openShareSheet(detail), "QQ空间");
        await("QQ share done", () -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
        Bundle qq = RecordingShares.qzone.get(0);
        assertEquals("北岸联客场逆转，三分差追上榜首", qq.getString("title"));
        // targetUrl is the article's content_detail address with the news id.
        assertEquals("http://api.example/content/content_detail?id=1016", qq.getString("targetUrl"));
        await("QQ share counted", () -> server.store().shares().size() == 1);
        assertEquals("1016", server.store().shares().get(0).get("id").getAsString());
        assertEquals("qq", server.store().shares().get(0).get("source").getAsString());

        // Weibo: its sign-in first (no token yet), then the status with the title, the link and the picture
        int toasts = ShadowToast.shownToastCount();
        clickItem(openShareSheet(detail), "新浪微博");
        await("Weibo status posted", () -> server.store().weiboStatuses().size() == 1);
        JsonObject status = server.store().weiboStatuses().get(0);
        // The status text is the title followed directly by the link, with no separator.
        assertEquals("北岸联客场逆转，三分差追上榜首http://api.example/content/content_detail?id=1016", status.get("text").getAsString());
        assertTrue(status.get("picture").getAsBoolean());
        await("Weibo share done", () -> ShadowToast.shownToastCount() > toasts
                && detail.getString(R.string.share_success).equals(ShadowToast.getTextOfLatestToast()));
        await("Weibo share counted", () -> server.store().shares().size() == 2);
        assertEquals("wb", server.store().shares().get(1).get("source").getAsString());
    }

    /** Job 16 rule: WeChat shares only when WeChat is installed, and only then counts the share. */
    @Test
    @Config(shadows = {RecordingShares.TencentShares.class, RecordingShares.WeChatShares.class},
            instrumentedPackages = {"com.tencent.tauth", "com.tencent.mm.sdk.openapi"})
    public void weChatSharesOnlyWhenInstalled() throws Exception {
        RecordingShares.clear();
        // The number of shares already stored, so the count check holds whatever earlier requests
        // added.
        int shares = server.store().shares().size();
        NewsDetailsActivity_ detail = openDetail(listTap(1016, 132));
        // No com.tencent.mm package is installed yet, so the app shows no_weixin_tip and sends
        // nothing.
        clickItem(openShareSheet(detail), "微信好友");
        assertEquals(detail.getString(R.string.no_weixin_tip), ShadowToast.getTextOfLatestToast());
        assertTrue(RecordingShares.weChat.isEmpty());

        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Installing a package under that name makes the app treat WeChat as present.
        shadowOf(detail.getPackageManager()).installPackage(weChat);
        clickItem(openShareSheet(detail), "微信朋友圈");
        SendMessageToWX.Req req = (SendMessageToWX.Req) RecordingShares.weChat.get(0);
        // The moments item sends with the timeline scene.
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene);
        assertEquals("北岸联客场逆转，三分差追上榜首", req.message.title);
        assertEquals("http://api.example/content/content_detail?id=1016", ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        // After sending, the app starts WXEntryActivity from the application context.
        Intent answer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.calmeto.headline.wxapi.WXEntryActivity", answer.getComponent().getClassName());
        await("share counted", () -> server.store().shares().size() == shares + 1);
        // The share is recorded with the source py, at the index of the earlier count.
        assertEquals("py", server.store().shares().get(shares).get("source").getAsString());
    }
}
