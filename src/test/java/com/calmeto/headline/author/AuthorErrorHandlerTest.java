/*
 * Checks how AuthorErrorHandler reacts to each result code it is handed, inside a Robolectric
 * activity, with the StandInServer running for the class. The codes run in a fixed order through
 * one handler, and each step reads only the newest toast, dialog or started intent. That order
 * matters: the final token-refresh step leaves the saved user's token changed. It needs the server
 * because that refresh is answered over the network.
 */
package com.calmeto.headline.author;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.android.volley.f.b;
import com.calmeto.community.model.CommunityUserInfo;
import com.calmeto.community.util.UserStateUtil;
import com.calmeto.headline.activity.LoginActivity_;
import com.calmeto.headline.views.ReloginDialog;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class AuthorErrorHandlerTest {

    /**
     * Shared by every test in the class: started once before the first test and stopped after the
     * last.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.startAsProxy();
    }

    @AfterClass
    public static void stopServer() {
        server.stopAsProxy();
    }

    @Test
    public void eachAuthorErrorCodeTakesItsBranch() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The anonymous subclass gives a(VolleyError) an empty body, so only the effects the
        // assertions below look for show up.
        AuthorErrorHandler<b> handler = new AuthorErrorHandler<b>(activity) {
            @Override
            public void a(com.android.volley.VolleyError error) {
            }
        };

        // success answers are not handled
        handler.a(new b(200, "ok"));
        // Robolectric starts each test with no toast, so null here means the 200 answer raised
        // none.
        assertEquals(null, ShadowToast.getTextOfLatestToast());

        // 12002: the relogin dialog, which cannot be backed out of
        handler.a(new b(12002, "token invalid"));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ReloginDialog);
        // isCancelable false means the back key and outside taps leave the dialog open.
        assertFalse(shadowOf(ShadowDialog.getLatestDialog()).isCancelable());

        // 11002: the author is gone; the login screen opens
        handler.a(new b(11002, "no author"));
        // getNextStartedActivity removes the intent it returns, so later checks will not see it
        // again.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LoginActivity_.class.getName(), next.getComponent().getClassName());

        // any other code shows the server's message
        handler.a(new b(500, "服务器忙"));
        assertEquals("服务器忙", ShadowToast.getTextOfLatestToast());

        // 12001: the token is refreshed at the server and stored
        CommunityUserInfo user = new CommunityUserInfo();
        user.user_id = 10003;
        user.long_no = 880003;
        user.token = "tok-10003-old";
        // Saves a user with a known old token; the loop below watches for that token to change.
        UserStateUtil.getInstance().saveUserInfo(user, false);
        handler.a(new b(12001, "token expired"));
        // The refresh finishes asynchronously, so this polls for up to 10 s of wall time. Each
        // round runs the main looper 100 ms ahead, so its posted work gets done, then sleeps 50 ms
        // for the network threads. The loop ends as soon as the stored token differs from the old
        // one.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end && "tok-10003-old".equals(UserStateUtil.getInstance().getToken())) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertNotEquals("tok-10003-old", UserStateUtil.getInstance().getToken());
        // A token that differs from the old one could still be empty, so that case is ruled out
        // separately.
        assertFalse(UserStateUtil.getInstance().getToken().isEmpty());
    }
}
