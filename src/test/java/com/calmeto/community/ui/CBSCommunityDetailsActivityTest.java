/*
 * Exercises a community's page, opened with the intent the directory builds: the follower count,
 * the post list and its paging, and the follow button that joins or leaves. member reads
 * membership from the server's copy of the community. Each time the page is reopened it must show
 * the stored membership. titles keeps only CBSCPost items, so other rows such as the load-more
 * footer are skipped.
 */
package com.calmeto.community.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListAdapter;

import com.calmeto.community.api.response.community.CBSCCommunity;
import com.calmeto.community.api.response.community.CBSCPost;
import com.calmeto.community.util.CommunityPrefs;
import com.calmeto.headline.activity.LoginActivity_;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 56: a community's page, its posts, and joining and leaving it. */
@RunWith(RobolectricTestRunner.class)
public class CBSCommunityDetailsActivityTest extends CommunityScreens {

    /** The intent the directory's tap builds (Navigator.openCommunityDetails). */
    static Intent tapOn(String id, String name) {
        CBSCCommunity c = new CBSCCommunity();
        c.id = id;
        c.name = name;
        Bundle b = new Bundle();
        // The page reads the community from this serialized extra under key_c_info; only id and
        // name are set here, and the counts shown are loaded afterwards.
        b.putSerializable("key_c_info", c);
        return new Intent(RuntimeEnvironment.getApplication(), CBSCommunityDetailsActivity.class).putExtras(b);
    }

    static boolean member(String community, long user) {
        // JsonArray.contains compares elements by equality, so the user id is wrapped as a
        // JsonPrimitive of the same number.
        return byId("communities", community).getAsJsonArray("members").contains(new JsonPrimitive(user));
    }

    @Test
    public void joinedCommunityShowsAsJoinedUntilLeft() throws Exception {
        CBSCommunityDetailsActivity page = open(CBSCommunityDetailsActivity.class, tapOn("m2", "中超茶馆"));
        // The follower count and the post list load separately, so the test waits for both before
        // asserting.
        waitFor("the community and its posts", () -> "关注：1".contentEquals(page.followsView.getText())
                && !titles(page.listView.getAdapter()).isEmpty());
        assertEquals(Arrays.asList("第12轮大家怎么看"), titles(page.listView.getAdapter()));
        assertFalse(page.followView.isSelected());

        page.followView.performClick();
        waitFor("joined", () -> "关注：2".contentEquals(page.followsView.getText()));
        assertTrue(member("m2", 10001));
        assertTrue(page.followView.isSelected());

        CBSCommunityDetailsActivity again = open(CBSCommunityDetailsActivity.class, tapOn("m2", "中超茶馆"));
        assertTrue("shown as joined when opened again", again.followView.isSelected());
        // Clears the click throttle so this tap, coming soon after the join tap, is not refused.
        aSecondLater();
        again.followView.performClick();
        waitFor("left", () -> !again.followView.isSelected());
        assertFalse(member("m2", 10001));

        CBSCommunityDetailsActivity third = open(CBSCommunityDetailsActivity.class, tapOn("m2", "中超茶馆"));
        assertFalse("shown as left when opened again", third.followView.isSelected());
    }

    @Test
    public void aJoinedCommunityMarksNoOtherWhoseIdIsPartOfItsId() throws Exception {
        // Records m12 as a joined community; m1 must still show as not joined, so a substring
        // check, which would find m1 inside m12, would fail here.
        CommunityPrefs.addCommunityId("m12", false);
        CommunityPrefs.markCommunityRead();
        CBSCommunityDetailsActivity page = open(CBSCommunityDetailsActivity.class, tapOn("m1", "北岸联球迷会"));
        assertFalse(page.followView.isSelected());
    }

    @Test
    public void postListPagesOnFromTheLastPostShown() throws Exception {
        CBSCommunityDetailsActivity page = open(CBSCommunityDetailsActivity.class, tapOn("m1", "北岸联球迷会"));
        waitFor("first page", () -> titles(page.listView.getAdapter()).size() == 19);
        ListAdapter adapter = page.listView.getAdapter();
        // The last adapter row is the load-more footer; after it loads, the list holds 20 posts,
        // with the oldest at index 19.
        adapter.getView(adapter.getCount() - 1, null, page.listView).performClick(); // "查看更多"
        waitFor("next page", () -> titles(page.listView.getAdapter()).size() == 20);
        List<String> all = titles(page.listView.getAdapter());
        assertEquals("今晚的逆转太燃了", all.get(0));
        assertEquals("比赛日交通提示", all.get(19));
    }

    @Test
    public void visitorIsSentToLoginInsteadOfJoining() throws Exception {
        signOut();
        CBSCommunityDetailsActivity page = open(CBSCommunityDetailsActivity.class, tapOn("m4", "街球时间"));
        page.followView.performClick();
        // A signed-out tap must start the login screen and leave m4's members array empty on the
        // server.
        assertEquals(LoginActivity_.class.getName(),
                org.robolectric.Shadows.shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(byId("communities", "m4").getAsJsonArray("members").isEmpty());
    }

    static List<String> titles(ListAdapter adapter) {
        List<String> out = new ArrayList<>();
        for (Object o : items(adapter)) {
            if (o instanceof CBSCPost) {
                out.add(((CBSCPost) o).title);
            }
        }
        return out;
    }
}
