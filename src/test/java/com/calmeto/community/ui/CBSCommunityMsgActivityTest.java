/*
 * Covers screens reached from the community messages: a post opened from a comment message, a
 * comment and a reply sent on the message post screen, and that screen's link to the full post
 * details. Each test opens its screen and waits for the loads to finish. It then acts through the
 * screen's views and checks either the next started intent or the newest record the server stored.
 */
package com.calmeto.community.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.calmeto.community.ViewIds;
import com.calmeto.community.api.response.community.CBSCMessage;
import com.calmeto.community.api.response.community.CBSCPost;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 61: the community messages, the post page they lead to, the message post screen, and the photo viewer. */
@RunWith(RobolectricTestRunner.class)
public class CBSCommunityMsgActivityTest extends CommunityScreens {

    @Test
    public void commentOnMyPostOpensThePostFromThatComment() throws Exception {
        CBSCommunityMsgActivity messages = open(CBSCommunityMsgActivity.class, null);
        waitFor("messages", () -> messages.messages.size() == 2);
        CBSCMessage comment = messages.messages.get(1);
        assertEquals(1, comment.type);
        assertEquals("我押主队一球小胜", comment.content);
        // getView reads from the list's adapter, which counts header rows, unlike the messages
        // field; the row must name the post the comment answered.
        assertTrue(texts(messages.listView.getAdapter().getView(2, null, messages.listView))
                .contains("回复我的主题：第12轮大家怎么看"));

        messages.listView.performItemClick(null, messages.listView.getHeaderViewsCount() + 1, 0);
        CBSCPostDetailsActivity post = follow(messages, CBSCPostDetailsActivity.class);
        // Opened from the comment, the post screen must list only that comment, pc3, and offer the
        // full-text link.
        waitFor("post and comments", () -> post.post != null && post.comments.size() == 1);
        assertEquals("第12轮大家怎么看", post.titleText.getText().toString());
        assertEquals("pc3", post.comments.get(0).id);
        assertEquals(View.VISIBLE, post.viewFullTextView.getVisibility());
    }

    @Test
    public void messagePostScreenSendsCommentsAndReplies() throws Exception {
        CBSCPostMsgDetailActivity page = open(CBSCPostMsgDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CBSCPostMsgDetailActivity.class)
                        .putExtra("key_c_post_id", "p3"));
        waitFor("post and comments", () -> page.post != null && page.comments.size() == 2);
        assertEquals("今晚的逆转太燃了", page.titleView.getText().toString());

        page.commentInput.setText("补时还有机会");
        page.sendButton.performClick();
        waitFor("comment stored", () -> "补时还有机会".equals(newest("comments").get("content").getAsString()));
        assertEquals("p3", newest("comments").get("post_id").getAsString());
        // The stored record can appear before the screen has handled the server's answer, so the
        // success toast is awaited on its own.
        waitFor("sent", () -> ShadowToast.showedToast("评论成功"));

        // Builds the row at adapter position 1 and opens its option menu; the 回复 entry is then
        // found by its text in the latest popup window.
        View row = page.adapter.getView(1, null, page.listView); // 2nd floor, by 篮球少女
        row.findViewById(ViewIds.img_option).performClick();
        viewWithText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "回复")
                .performClick();
        assertEquals("回复 篮球少女", page.commentInput.getHint().toString());
        page.commentInput.setText("同意");
        page.sendButton.performClick();
        waitFor("reply stored", () -> "同意".equals(newest("replies").get("content").getAsString()));
        JsonObject reply = newest("replies");
        assertEquals("pc2", reply.get("comment_id").getAsString());
        // The reply attaches to comment pc2 and targets that comment's author, user 10003, which
        // matches the hint asserted above.
        assertEquals(10003, reply.get("to_user").getAsLong());
    }

    @Test
    public void viewFullTextOnTheMessagePostScreenOpensThePostDetails() throws Exception {
        CBSCPostMsgDetailActivity page = open(CBSCPostMsgDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CBSCPostMsgDetailActivity.class)
                        .putExtra("key_c_post_id", "p3"));
        waitFor("post", () -> page.post != null);
        page.viewFullTextView.performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertNotNull("nothing started", next);
        assertEquals(CBSCPostDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The full-text link must pass the whole post as a serialized extra under key_c_post_info,
        // not only its id.
        assertEquals("p3", ((CBSCPost) next.getSerializableExtra("key_c_post_info")).id);
    }
}
