/*
 * Drives the post detail screen against the test server from CommunityScreens. Each test opens a
 * post by id and waits until the post and the expected number of comments have loaded. It then
 * acts through the screen's views, dialogs and popup menus. Finally it checks both the screen and
 * the records the server stored, found by id with byId or as the latest of a kind with newest.
 * Tests that make no signIn call run as user 10001, as the report assertion shows.
 */
package com.calmeto.community.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.PopupWindow;

import com.calmeto.community.ViewIds;
import com.calmeto.community.api.response.community.CBSCComment;
import com.calmeto.community.api.response.community.CBSCReply;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Job 57: a post's page: read, like, comment (with photos), reply, report, share, delete one's own post. */
@RunWith(RobolectricTestRunner.class)
public class CBSCPostDetailsActivityTest extends CommunityScreens {

    /** The intent a tap on a post builds (a message's tap names the post by its id). */
    static Intent postPage(String postId) {
        // The post is named only by this extra, under the key key_c_post_id.
        return new Intent(RuntimeEnvironment.getApplication(), CBSCPostDetailsActivity.class)
                .putExtra("key_c_post_id", postId);
    }

    CBSCPostDetailsActivity openPost(String postId, int comments) throws Exception {
        CBSCPostDetailsActivity page = open(CBSCPostDetailsActivity.class, postPage(postId));
        // Waits for the exact comment count, so callers must pass what the server holds for that
        // post: 2 for p3, 1 for p1, 0 for p4.
        waitFor("the post and its comments", () -> page.post != null && page.comments.size() == comments);
        return page;
    }

    static void send(CBSCPostDetailsActivity page, String text) throws Exception {
        aSecondLater();
        // The text is set before the click, so the send button acts on whatever is in the input at
        // that moment.
        page.commentEdit.setText(text);
        page.sendButton.performClick();
    }

    /** Opens the menu of the comment at this position and taps the item. */
    static void commentMenu(CBSCPostDetailsActivity page, int position, String item) throws Exception {
        // Builds a fresh row for the position, with no recycled view, and taps its option icon.
        // The item is then picked by its text from the popup that tap opened, which is the latest
        // one shown.
        View row = page.commentAdapter.getView(position, null, page.commentList);
        row.findViewById(ViewIds.img_option).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        viewWithText(menu.getContentView(), item).performClick();
    }

    @Test
    public void readLikeAndComment() throws Exception {
        signIn(10003, 880003, "篮球少女", "tok-10003");
        CBSCPostDetailsActivity page = openPost("p3", 2);
        assertEquals("今晚的逆转太燃了", page.titleText.getText().toString());
        assertEquals("替补前锋两个头球，值回票价！", page.contentText.getText().toString());
        assertEquals("回复(2)", page.commentNumText.getText().toString());
        assertEquals("第二个头球角度太刁了", page.comments.get(1).content);
        // User 10003 is not the author of p3, so the delete action is not shown.
        assertNotEquals("only the author may delete", View.VISIBLE, page.deleteText.getVisibility());

        page.likeImage.performClick();
        // One more like gives a count of 2 on screen, and the server's likes array now contains
        // 10003.
        waitFor("liked", () -> "2".contentEquals(page.likeCountText.getText()));
        assertTrue(byId("posts", "p3").getAsJsonArray("likes").contains(new JsonPrimitive(10003)));
        assertTrue(page.likeImage.isSelected());

        // Input made only of spaces is refused with a toast.
        send(page, "  ");
        assertEquals("评论不能为空", ShadowToast.getTextOfLatestToast());

        send(page, "头球太准了");
        // the answer adds the comment below the list and clears the input
        waitFor("comment sent", () -> page.commentEdit.getText().length() == 0);
        assertEquals("头球太准了", newest("comments").get("content").getAsString());
        // The new comment gets floor 3, after the post's two existing comments.
        assertEquals(3, byId("comments", newest("comments").get("id").getAsString()).get("floor_num").getAsInt());
        // Reloading from the server must list the new comment third, which confirms the stored
        // order.
        page.commentList.startRefresh(); // pull down
        waitFor("listed after reloading", () -> page.comments.size() == 3
                && "头球太准了".equals(page.comments.get(2).content));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // photos decode as in the start
    public void commentWithPhotosUploadsThemFirst() throws Exception {
        putPhotosInGallery(2);
        CBSCPostDetailsActivity page = openPost("p1", 1);
        page.photoButton.performClick();
        // Position 0 of the photo grid is the add-photo tile, which opens the source dialog where
        // the album is chosen.
        page.photoList.performItemClick(null, 0, 0); // the "add photo" tile
        pressInDialog("相册");
        pickPhotos(page, 2);
        assertEquals("2", page.photoNumText.getText().toString());

        // an upload that fails can be sent again
        System.setProperty("qiniu.upload.url", "http://127.0.0.1:1/");
        try {
            send(page, "两张现场图");
            waitFor("the upload failed", () -> "上传失败".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            System.clearProperty("qiniu.upload.url");
        }
        send(page, "两张现场图");
        waitFor("comment stored", () -> "两张现场图".equals(newest("comments").get("content").getAsString()));
        JsonObject stored = newest("comments");
        assertEquals(2, stored.getAsJsonArray("images").size());
        for (int i = 0; i < 2; i++) {
            String key = stored.getAsJsonArray("images").get(i).getAsString();
            // Each stored image key starts with co/, ends with .png and names a file the test
            // server received.
            assertTrue(key, key.startsWith("co/") && key.endsWith(".png") && server.store().hasUpload(key));
        }
        waitFor("listed", () -> page.comments.size() == 2 && page.comments.get(1).images.size() == 2);
    }

    @Test
    public void replyToACommentFromItsMenu() throws Exception {
        signIn(10002, 880002, "红魔老李", "tok-10002");
        CBSCPostDetailsActivity page = openPost("p3", 2);
        commentMenu(page, 1, "回复"); // 2nd floor, by 篮球少女
        // The input hint names the author of the comment being answered.
        assertEquals("回复 篮球少女", page.commentEdit.getHint().toString());

        send(page, "同感");
        waitFor("reply stored", () -> "同感".equals(newest("replies").get("content").getAsString()));
        JsonObject reply = newest("replies");
        // The reply is tied to comment pc2 and addressed to that comment's author, user 10003.
        assertEquals("pc2", reply.get("comment_id").getAsString());
        assertEquals(10003, reply.get("to_user").getAsLong());
        waitFor("shown under the comment", () -> {
            for (CBSCReply r : page.comments.get(1).replies) {
                if ("同感".equals(r.content)) {
                    return true;
                }
            }
            return false;
        });
    }

    @Test
    public void reportAndShareFromTheMoreMenu() throws Exception {
        // A package with this name is registered with the shadow package manager before the page
        // opens; the share path is then checked only by the activity it starts.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        CBSCPostDetailsActivity page = openPost("p3", 2);

        page.findViewById(ViewIds.view_top_option02).performClick();
        PopupWindow more = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        viewWithText(more.getContentView(), "举报").performClick();
        waitFor("reported", () -> ShadowToast.showedToast("举报成功"));
        JsonObject report = newest("reports");
        assertEquals("p3", report.get("element_id").getAsString());
        // No signIn call is made here, so the report is filed as user 10001.
        assertEquals(10001, report.get("user").getAsLong());

        page.findViewById(ViewIds.view_top_option02).performClick();
        viewWithText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "分享").performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(ViewIds.ll_weixin).performClick();
        Intent toWechat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(toWechat);
        assertEquals("com.calmeto.headline.wxapi.WXEntryActivity", toWechat.getComponent().getClassName());
    }

    @Test
    public void authorDeletesOwnPost() throws Exception {
        // p4 has no comments, and its delete action is shown because the current user is its
        // author.
        CBSCPostDetailsActivity page = openPost("p4", 0);
        assertEquals(View.VISIBLE, page.deleteText.getVisibility());
        page.deleteText.performClick();
        pressInDialog("确定");
        waitFor("deleted", () -> page.isFinishing());
        assertTrue(byId("posts", "p4").get("deleted").getAsBoolean());
        // The page finishes with RESULT_OK, so the screen that opened it can tell that the post is
        // gone.
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
    }

    @Test
    public void ownCommentStaysListedWhenTheServerRefusesToDeleteIt() throws Exception {
        signIn(10003, 880003, "篮球少女", "tok-10003-old"); // a token the server has since replaced
        CBSCPostDetailsActivity page = openPost("p3", 2);
        // Because of the stale token, the server refuses this delete.
        commentMenu(page, 1, "删除");
        pressInDialog(RuntimeEnvironment.getApplication().getString(android.R.string.ok));
        // settle lets pending work finish, since waitFor cannot wait for something not to happen.
        settle();
        assertFalse(byId("comments", "pc2").get("deleted").getAsBoolean());
        // After the refusal the comment is still listed on screen and still stored on the server.
        assertEquals(2, page.comments.size());

        // Signing in again with the current token makes the same delete succeed.
        signIn(10003, 880003, "篮球少女", "tok-10003");
        aSecondLater();
        commentMenu(page, 1, "删除");
        pressInDialog(RuntimeEnvironment.getApplication().getString(android.R.string.ok));
        waitFor("removed", () -> page.comments.size() == 1);
        assertTrue(byId("comments", "pc2").get("deleted").getAsBoolean());
        for (CBSCComment c : page.comments) {
            assertNotEquals("pc2", c.id);
        }
    }
}
