/*
 * Checks how AuthErrorHandler reacts to a refused community call, by response code. On 12001 it
 * replaces the signed-in user's token and shows a toast, so the next call succeeds. On 12002 it
 * shows a ReloginDialog that cannot be cancelled. On 11002 it shows a toast and starts
 * LoginActivity_. Any other code shows the response's own message and starts no screen or dialog.
 * The first two tests go through CommunityApi, with MyCommunities recording the answer; the last
 * feeds responses to onSuccess directly.
 */
package com.calmeto.community.util.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.android.volley.VolleyError;
import com.calmeto.community.api.CommunityApi;
import com.calmeto.community.api.response.community.CBSCCommunityListResp;
import com.calmeto.community.ui.CommunityScreens;
import com.calmeto.headline.UserManager;
import com.calmeto.headline.activity.LoginActivity_;
import com.calmeto.headline.views.ReloginDialog;
import com.pellezo.librarybase.net.response.NormalResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** What the community does when a call comes back refused for the login: 12001, 12002, 11002, others. */
@RunWith(RobolectricTestRunner.class)
public class AuthErrorHandlerTest extends CommunityScreens {

    /**
     * Calls super.onSuccess first, so the base handling runs before the response is recorded for
     * the test to read.
     */
    static class MyCommunities extends AuthErrorHandler<CBSCCommunityListResp> {
        CBSCCommunityListResp answer;

        MyCommunities(Activity activity) {
            super(activity);
        }

        @Override
        public void onSuccess(CBSCCommunityListResp response) {
            super.onSuccess(response);
            answer = response;
        }

        @Override
        public void onError(VolleyError error) {
        }
    }

    /**
     * Issues the user-communities call with the given screen as context and returns once answer is
     * set, so the caller inspects the response after the base handler has already acted on it.
     */
    static MyCommunities askMyCommunities(Activity screen) throws Exception {
        MyCommunities call = new MyCommunities(screen);
        CommunityApi.getInstance().getUserCommunities(screen, call);
        waitFor("the answer", () -> call.answer != null);
        return call;
    }

    @Test
    public void expiredTokenIsReplacedAndTheNextCallGoesThrough() throws Exception {
        signIn(10003, 880003, "篮球少女", "tok-10003-old");
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        assertEquals(12001, askMyCommunities(screen).answer.code);
        // The replacement token arrives after the 12001 answer, so the test waits for the stored
        // token to differ from the old one before reading the toast.
        waitFor("a new token", () -> !"tok-10003-old".equals(UserManager.getInstance().getUser().token));
        assertEquals("登录失效，自动重连中...", ShadowToast.getTextOfLatestToast());
        settle();

        // A second call, now carrying the new token, is expected to return 200 with community m3
        // listed first.
        MyCommunities again = askMyCommunities(screen);
        assertEquals(200, again.answer.code);
        assertEquals("m3", again.answer.data.get(0).id);
    }

    @Test
    public void invalidLoginAsksToLogInAgain() throws Exception {
        signIn(10003, 880003, "篮球少女", "not-a-token");
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        assertEquals(12002, askMyCommunities(screen).answer.code);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ReloginDialog);
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
    }

    @Test
    public void goneUserIsSentToLoginOtherRefusalsShowTheirMessage() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        MyCommunities handler = new MyCommunities(screen);

        // For code 11002 the toast shows the handler's own fixed text, not the message carried in
        // the response.
        handler.onSuccess(new CBSCCommunityListResp(11002, "用户不存在"));
        assertEquals("作者不存在", ShadowToast.getTextOfLatestToast());
        Intent login = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginActivity_.class.getName(), login.getComponent().getClassName());

        handler.onSuccess(new CBSCCommunityListResp(500, "服务器忙"));
        assertEquals("服务器忙", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
