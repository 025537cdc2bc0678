/*
 * Drives the message list into a comment's floor screen, answers a reply there, and checks both
 * the screen and the server's stored reply. The test waits for both messages, clicks the first
 * one, follows the floor screen that click started, then types and sends an answer; replies reads
 * the reply texts under the floor's single comment.
 */
package com.calmeto.community.ui;

import static org.junit.Assert.assertEquals;

import com.calmeto.community.api.response.community.CBSCReply;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 58: the floor of a comment, reached from a reply to me in the community messages; answering there. */
@RunWith(RobolectricTestRunner.class)
public class CBSCPostReplyDetailActivityTest extends CommunityScreens {

    @Test
    public void replyToMeOpensTheFloorWhereIAnswer() throws Exception {
        CBSCommunityMsgActivity messages = open(CBSCommunityMsgActivity.class, null);
        waitFor("messages", () -> messages.messages.size() == 2);
        assertEquals(2, messages.messages.get(0).type); // 红魔老李 answered my comment
        // List positions count the header views, so the first message sits at
        // getHeaderViewsCount(), not at 0.
        messages.listView.performItemClick(null, messages.listView.getHeaderViewsCount(), 0);
        CBSCPostReplyDetailActivity floor = follow(messages, CBSCPostReplyDetailActivity.class);

        waitFor("the floor", () -> floor.comments.size() == 1);
        assertEquals("1楼", floor.header.getTitle());
        assertEquals("现场气氛太好了", floor.comments.get(0).content);
        assertEquals(Arrays.asList("下次一起去"), replies(floor));
        assertEquals("回复 红魔老李", floor.commentInput.getHint().toString());

        floor.commentInput.setText("好啊，约起");
        floor.sendButton.performClick();
        waitFor("answer listed", () -> replies(floor).size() == 2);
        assertEquals("好啊，约起", replies(floor).get(1));
        JsonObject stored = newest("replies");
        assertEquals("pc1", stored.get("comment_id").getAsString());
        // The newest stored reply must target the replier, user 10002, rather than the comment's
        // author; the hint asserted above names that same replier.
        assertEquals("answers the reply, not the comment", 10002, stored.get("to_user").getAsLong());
        assertEquals("", floor.commentInput.getText().toString());
    }

    static List<String> replies(CBSCPostReplyDetailActivity floor) {
        List<String> out = new ArrayList<>();
        for (CBSCReply r : floor.comments.get(0).replies) {
            out.add(r.content);
        }
        return out;
    }
}
