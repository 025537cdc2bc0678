package com.calmeto.community.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calmeto.community.ViewIds;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Job 59: publishing a post with photos from a community's page; the draft kept on leaving and restored. */
@RunWith(RobolectricTestRunner.class)
public class CBSPublishCommunityActivityTest extends CommunityScreens {

    CBSPublishCommunityActivity openPublish(CBSCommunityDetailsActivity page) throws Exception {
        aSecondLater();
        page.postButton.performClick();
        return follow(page, CBSPublishCommunityActivity.class);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // photos decode as in the start
    public void draftIsKeptThenPostWithAPhotoAppearsInTheCommunity() throws Exception {
        putPhotosInGallery(1);
        CBSCommunityDetailsActivity page = open(CBSCommunityDetailsActivity.class,
                CBSCommunityDetailsActivityTest.tapOn("m3", "篮球场边"));
        waitFor("posts", () -> CBSCommunityDetailsActivityTest.titles(page.listView.getAdapter()).size() == 2);

        CBSPublishCommunityActivity publish = openPublish(page);
        publish.findViewById(ViewIds.rl_top_option).performClick(); // 发布 with nothing written
        assertEquals("正文或图片不能为空", ShadowToast.getTextOfLatestToast());
        publish.titleEdit.setText("周末约球");
        publish.contentEdit.setText("城西球场，有人一起吗");
        publish.onBackPressed();
        pressInDialog("确定"); // keep the draft
        assertTrue(publish.isFinishing());

        CBSPublishCommunityActivity again = openPublish(page);
        assertEquals("周末约球", again.titleEdit.getText().toString());
        assertEquals("城西球场，有人一起吗", again.contentEdit.getText().toString());
        again.findViewById(ViewIds.select_photo_rl).performClick();
        again.photoList.performItemClick(null, 0, 0); // the "add photo" tile
        pressInDialog("相册");
        pickPhotos(again, 1);
        assertEquals("1", again.photoNumText.getText().toString());

        aSecondLater();
        again.findViewById(ViewIds.rl_top_option).performClick(); // 发布
        waitFor("published", again::isFinishing);
        JsonObject post = newest("posts");
        assertEquals("m3", post.get("community").getAsString());
        assertEquals(10001, post.get("author").getAsLong());
        assertEquals("周末约球", post.get("title").getAsString());
        assertEquals("城西球场，有人一起吗", post.get("content").getAsString());
        String key = post.getAsJsonArray("images").get(0).getAsString();
        assertTrue(key, key.startsWith("co/") && server.store().hasUpload(key));

        returnResult(again, page);
        waitFor("the new post first in the community",
                () -> "周末约球".equals(CBSCommunityDetailsActivityTest.titles(page.listView.getAdapter()).get(0)));
        CBSPublishCommunityActivity third = openPublish(page);
        assertEquals("draft gone once published", "", third.titleEdit.getText().toString());
    }
}
