/*
 * Opens the message screen as a logged-in user and checks its three tabs. About me lists the reply
 * to the user's comment. My comments opens the comment page from a comment's picture, and
 * community opens the reply detail screen. A second test logs in with a token the server never
 * issued and expects a ReloginDialog with no entries. page finds a tab's list by the
 * MessPagerFragment whose "current" argument equals the index.
 */
package com.calmeto.headline.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.calmeto.community.ViewIds;
import com.calmeto.headline.AppStatics;
import com.calmeto.headline.R;
import com.calmeto.headline.views.ReloginDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest extends StandInScreenTest {

    @After
    public void forgetApp() {
        // Resets AppStatics after each test.
        AppStatics.forgetApp();
    }

    private static ListView page(MessageActivity screen, int index) {
        // Fragments are filtered by type and by their "current" argument. get() throws if no page
        // with that index exists yet, so a tab must have been opened first.
        View pageView = screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.calmeto.headline.fragment.MessPagerFragment
                        && f.getArguments().getInt("current") == index)
                .findFirst().get().getView();
        return pageView.findViewById(R.id.xlst_msg);
    }

    private static View row(ListView list, int position) {
        // Builds a fresh row view from the adapter, so the check does not depend on what the list
        // has laid out.
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void threeTabsListWhatTheServerHolds() throws Exception {
        logIn(10001, 880001, "tok-10001");
        MessageActivity_ screen = Robolectric.buildActivity(MessageActivity_.class).setup().get();

        // about me: the reply to the user's comment
        assertTrue("about me", waitFor(() -> screen.primaryEntries.size() == 1));
        // The first data row comes right after the list's header views.
        View reply = row(page(screen, 0), page(screen, 0).getHeaderViewsCount());
        assertEquals("前四还早着呢，别急。", ((TextView) reply.findViewById(R.id.message_item_text_content)).getText().toString());
        assertEquals("红魔老李", ((TextView) reply.findViewById(R.id.message_item_text_name)).getText().toString());
        assertEquals("原文：英超积分榜：前四竞争进入白热化", ((TextView) reply.findViewById(R.id.message_item_title)).getText().toString());

        // my comments: tapping a comment's picture opens the comment page of its news
        screen.findViewById(R.id.message_mycomm_layout).performClick();
        // Tapping the tab makes the second page load, and the server holds two comments for this
        // user.
        assertTrue("my comments", waitFor(() -> screen.secondaryEntries.size() == 2));
        ListView mine = page(screen, 1);
        View comment = row(mine, mine.getHeaderViewsCount());
        assertEquals("这门将状态太神了。", ((TextView) comment.findViewById(R.id.mycomm_item_text_content)).getText().toString());
        comment.findViewById(R.id.mycomm_item_img_comm).performClick();
        // Read from the application's shadow, which records activity starts from any context of
        // the app.
        Intent opened = shadowOf(screen.getApplication()).getNextStartedActivity();
        assertEquals(CommentActivity_.class.getName(), opened.getComponent().getClassName());
        // The comment page must receive the dashboard id of the news the comment belongs to.
        assertEquals(101007L, opened.getLongExtra("dashboard_id", 0));

        // community: a reply to the user's comment opens the reply page
        screen.findViewById(R.id.message_community_layout).performClick();
        // The community tab's list is loaded only after its tab is tapped.
        assertTrue("community", waitFor(() -> screen.communityMessages.size() == 2));
        ListView community = page(screen, 2);
        int first = community.getHeaderViewsCount();
        // Only the first seven characters of the topic text are compared.
        assertEquals("回复我的评论：", ((TextView) row(community, first).findViewById(ViewIds.reply_topic_tv)).getText().toString().substring(0, 7));
        // The item id passed is 0; position first selects the first data row.
        community.performItemClick(row(community, first), first, 0);
        Intent replyPage = shadowOf(screen.getApplication()).getNextStartedActivity();
        assertNotNull(replyPage);
        assertEquals(com.calmeto.community.ui.CBSCPostReplyDetailActivity.class.getName(), replyPage.getComponent().getClassName());
    }

    @Test
    public void aLostSessionAsksToLogInAgain() throws Exception {
        // logged in once only: the app's start-up requests read the user lazily and could bring back an earlier one
        logIn(10001, 880001, "tok-not-issued");
        MessageActivity_ screen = Robolectric.buildActivity(MessageActivity_.class).setup().get();

        assertTrue(waitFor(() -> ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> d instanceof ReloginDialog && d.isShowing())));
        // No about-me entries are stored when the session is refused.
        assertEquals(0, screen.primaryEntries.size());
    }
}
