/*
 * Opens my posts from the community index's header and checks which post ids are listed. It then
 * opens one post, deletes it, and hands the closed screen's result back so that post drops out of
 * the list. ids collects the ids of CBSCPost items only.
 */
package com.calmeto.community.ui;

import static org.junit.Assert.assertEquals;

import com.calmeto.community.api.response.community.CBSCPost;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 60: my posts, from the community index's header; a post deleted from there leaves the list. */
@RunWith(RobolectricTestRunner.class)
public class CBSMyCommunityActivityTest extends CommunityScreens {

    @Test
    public void myPostsListAndOpen() throws Exception {
        CBSCommunityIndexActivity index = open(CBSCommunityIndexActivity.class, null);
        index.optionLayout.performClick(); // 我的
        CBSMyCommunityActivity mine = follow(index, CBSMyCommunityActivity.class);
        waitFor("my posts", () -> ids(mine).size() == 8);
        assertEquals(Arrays.asList("p1", "p4", "p7", "p10", "p13", "p15", "p18", "p21"), ids(mine));

        // Header rows count toward list positions, so headers plus 1 is the second post, p4.
        mine.listView.performItemClick(null, mine.listView.getHeaderViewsCount() + 1, 0);
        CBSCPostDetailsActivity post = follow(mine, CBSCPostDetailsActivity.class);
        assertEquals("p4", post.postId);
        waitFor("the post", () -> "赛后采访全文".contentEquals(post.titleText.getText()));

        aSecondLater();
        post.deleteText.performClick();
        pressInDialog("确定");
        waitFor("deleted", post::isFinishing);
        // The details screen was started for a result; once that result is delivered, the list
        // must shrink to seven posts, with p7 moved up to index 1.
        returnResult(post, mine);
        waitFor("gone from my posts", () -> ids(mine).size() == 7);
        assertEquals("p7", ids(mine).get(1));
    }

    static List<String> ids(CBSMyCommunityActivity mine) {
        List<String> out = new ArrayList<>();
        for (Object o : items(mine.listView.getAdapter())) {
            if (o instanceof CBSCPost) {
                out.add(((CBSCPost) o).id);
            }
        }
        return out;
    }
}
