/*
 * Drives a post's details screen for post p3, taps its only picture and checks the photo viewer
 * that opens. The viewer should hold one page, its image should finish loading as a bitmap, and
 * the loading view should be gone. open, follow and waitFor come from CommunityScreens. The steps
 * must run in this order: the tap needs the picture row filled, and the viewer exists only after
 * follow.
 */
package com.calmeto.community.ui.photo;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.calmeto.community.ViewIds;
import com.calmeto.community.ui.CBSCPostDetailsActivity;
import com.calmeto.community.ui.CommunityScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 61 (the viewer): a picture tapped in a post opens full size, loaded from the server. */
@RunWith(RobolectricTestRunner.class)
public class CBSPhotoViewerActivityTest extends CommunityScreens {

    @Test
    public void tappingAPostPictureShowsItInTheViewer() throws Exception {
        CBSCPostDetailsActivity post = open(CBSCPostDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CBSCPostDetailsActivity.class)
                        .putExtra("key_c_post_id", "p3"));
        LinearLayout images = (LinearLayout) post.findViewById(ViewIds.ll_images);
        // The picture row fills after the screen opens, so the click waits until exactly one child
        // exists; clicking earlier would find no child at index 0.
        waitFor("the post's picture", () -> images.getChildCount() == 1);
        images.getChildAt(0).performClick();
        CBSPhotoViewerActivity viewer = follow(post, CBSPhotoViewerActivity.class);
        assertEquals(1, viewer.adapter.getCount());
        ImageView picture = (ImageView) viewer.viewPager.findViewById(ViewIds.image);
        waitFor("picture shown", () -> picture.getDrawable() instanceof BitmapDrawable);
        assertEquals(View.GONE, viewer.findViewById(ViewIds.loading).getVisibility());
    }
}
