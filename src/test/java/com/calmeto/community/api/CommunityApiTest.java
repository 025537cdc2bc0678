/*
 * Calls CommunityApi against the test server that CommunityScreens provides and checks two things.
 * First, each request carries the credentials of whoever is signed in at the moment of the call.
 * Second, a response's envelope of code, message and data is parsed, and a refusal is delivered to
 * onSuccess rather than onError. Answer collects whichever callback fires, and await polls until
 * one has.
 */
package com.calmeto.community.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.android.volley.VolleyError;
import com.calmeto.community.api.response.community.CBSCCommunityResp;
import com.calmeto.community.api.response.community.CBSCPostsResp;
import com.calmeto.community.ui.CommunityScreens;
import com.calmeto.community.util.UserStateUtil;
import com.calmeto.headline.UserManager;
import com.pellezo.librarybase.net.listener.ResponseListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The community's calls: whom they are made for (the auth headers), and how their answers are read. */
@RunWith(RobolectricTestRunner.class)
public class CommunityApiTest extends CommunityScreens {

    /**
     * Captures the result of a single callback; only one of body and error is expected to be set.
     */
    static class Answer<T> implements ResponseListener<T> {
        T body;
        VolleyError error;

        @Override
        public void onSuccess(T response) {
            body = response;
        }

        @Override
        public void onError(VolleyError e) {
            error = e;
        }

        T await() throws Exception {
            waitFor("the answer", () -> body != null || error != null);
            // After onError this returns null, and the caller finds the failure in error.
            return body;
        }
    }

    static boolean likedP3() throws Exception {
        Answer<CBSCPostsResp> a = new Answer<>();
        CommunityApi.getInstance().getPostDetail(RuntimeEnvironment.getApplication(), "p3", a);
        // The liked flag depends on whose credentials go with the request, which is how the test
        // tells whom the call was made for.
        return a.await().data.liked;
    }

    @Test
    public void callsAreMadeForWhoeverIsSignedInNow() throws Exception {
        assertTrue("看球小王 likes p3", likedP3());
        // the app's logout (settings, lost login)
        UserManager.getInstance().logout();
        UserStateUtil.getInstance().clearUser();
        assertFalse("a visitor's view after logging out", likedP3());
        signIn(10003, 880003, "篮球少女", "tok-10003");
        assertFalse("篮球少女 does not like p3", likedP3());
    }

    @Test
    public void answersAreReadFromTheirEnvelope() throws Exception {
        Answer<CBSCCommunityResp> found = new Answer<>();
        CommunityApi.getInstance().getCommunity(RuntimeEnvironment.getApplication(), "m1", found);
        assertTrue(found.await().isSuccess());
        assertEquals("北岸联球迷会", found.body.data.name);
        assertEquals(2, found.body.data.join_num);
        assertEquals(20, found.body.data.post_num);

        // a refusal comes to onSuccess with the server's code and message, for the handlers to act on
        Answer<CBSCCommunityResp> missing = new Answer<>();
        CommunityApi.getInstance().getCommunity(RuntimeEnvironment.getApplication(), "m9", missing);
        // The server's refusal code and message are parsed into the same response type. data stays
        // null and onError is not called.
        assertEquals(404, missing.await().code);
        assertEquals("社区不存在", missing.body.msg);
        assertNull(missing.body.data);
        assertNull(missing.error);
    }
}
