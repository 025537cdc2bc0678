/*
 * Checks how the app restores and renews a user's session against the local server. A user kept in
 * preferences without a token is logged in once the launch screen starts. An expired token is
 * silently swapped for a new one. An ended session brings up the relogin dialog, and both its
 * buttons are exercised. One server runs as a proxy for the whole class, each test starts logged
 * out, and the tests judge outcomes by reading the server's store (comment texts of board 101016,
 * an account's token list) as well as toasts, dialogs and started screens.
 */
package com.calmeto.headline.activity;

import static com.calmeto.headline.activity.AccountScreens.logIn;
import static com.calmeto.headline.activity.AccountScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.R;
import com.calmeto.headline.UserManager;
import com.calmeto.headline.event.ExitAccountEvent;
import com.calmeto.headline.feed.AppUserInfo;
import com.calmeto.headline.utils.SharedPrefs;
import com.calmeto.headline.views.ReloginDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/** Automatic login at start, and what a login-only call does when the session ran out (12001, 12002). */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {

    /**
     * Static because the class-level start and stop methods are static; its store holds the
     * server-side state that every assertion here reads.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        // Started before any screen is built, so the app's calls made during setup already reach
        // it.
        server = StandInServer.startAsProxy();
    }

    @AfterClass
    public static void stopServer() {
        server.stopAsProxy();
    }

    @Before
    public void loggedOut() {
        // Without this, a user saved by an earlier test would still be logged in and change what
        // the login-only call does.
        AccountScreens.loggedOut();
    }

    /** The comment screen of news 1016 (board 101016): a login-only call (code 9). */
    private static CommentActivity_ commentScreen() {
        // setup() runs create, start and resume, so the comment views exist before send looks them
        // up.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentActivity_.class).putExtra("dashboard_id", 101016L);
        return Robolectric.buildActivity(CommentActivity_.class, intent).setup().get();
    }

    private static void send(CommentActivity_ screen, String text) {
        ((EditText) screen.findViewById(R.id.comment_edit)).setText(text);
        // The click only sends the request; callers wait on the server's store or a toast for its
        // result.
        screen.findViewById(R.id.comment_btn_send).performClick();
    }

    private static boolean stored(String text) {
        // Reads the server's store rather than the screen, so it turns true only after the server
        // accepted the comment.
        return server.store().commentTexts(101016L).contains(text);
    }

    @Test
    public void storedUserWithoutTokenLogsInAtStart() throws Exception {
        // what a third-party login or a registration leaves: the user with the server's password hash (md5), no token
        JsonObject kept = new JsonObject();
        // No token is added to the object, so the app has to obtain one itself at start.
        kept.addProperty("account_id", 10002);
        kept.addProperty("long_no", 880002);
        kept.addProperty("name", "红魔老李");
        kept.addProperty("password", "5a55a380d0934f7dddf8e4e1d0ea76fd");
        SharedPrefs.putString("com.calmeto.headline.user", new Gson().toJson(kept));
        // The commit comes before refresh, so refresh runs with the JSON already written.
        SharedPrefs.commit();
        AppUserInfo.refresh();

        // Launching is the only step that can trigger the login here; the test then polls for the
        // token rather than waiting on the screen.
        Robolectric.buildActivity(LaunchActivity_.class).setup();
        assertTrue(waitFor(() -> UserManager.getInstance().getUser().token != null));
        String token = UserManager.getInstance().getUser().token;
        // The token has to be in the account's server-side list, so it was issued by the server
        // and not kept from an earlier run.
        assertTrue(server.store().account("880002").getAsJsonArray("tokens").toString().contains(token));
    }

    @Test
    public void expiredTokenIsReplacedAndTheCallGoesThroughAfterwards() throws Exception {
        logIn("880001", "secret01");
        String before = UserManager.getInstance().getUser().token;
        // Invalidates the token just saved by logIn, so the next login-only call meets an expired
        // session.
        server.store().expireTokens("880001");
        CommentActivity_ screen = commentScreen();
        send(screen, "主场必胜");
        assertTrue(waitFor(() -> "登录失效，自动重连中...".equals(ShadowToast.getTextOfLatestToast())));
        String after = UserManager.getInstance().getUser().token;
        // The renewal replaced the token; before and after must differ.
        assertNotEquals(before, after);
        assertTrue(server.store().account("880001").getAsJsonArray("tokens").toString().contains(after));
        // The comment that met the expired token is not resent by the app, so the user has to send
        // it again.
        assertTrue(!stored("主场必胜"));

        send(screen, "主场必胜");
        // The second send goes out with the renewed token and is stored.
        assertTrue(waitFor(() -> stored("主场必胜")));
    }

    @Test
    public void endedSessionAsksToLogInAgain() throws Exception {
        logIn("880001", "secret01");
        // Unlike expireTokens, this leads to the relogin dialog rather than a silent renewal.
        server.store().endSessions("880001");
        CommentActivity_ screen = commentScreen();
        send(screen, "再来一次");
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof ReloginDialog
                && ShadowDialog.getLatestDialog().isShowing()));
        Dialog relogin = ShadowDialog.getLatestDialog();
        // The relogin button logs the kept user in again; the wait below needs both a token and
        // its presence on the server.
        relogin.findViewById(R.id.tv_relogin).performClick();
        assertTrue(waitFor(() -> UserManager.getInstance().getUser().token != null
                && server.store().account("880001").getAsJsonArray("tokens").toString()
                        .contains(UserManager.getInstance().getUser().token)));
        // The same text is sent again; it is not stored by the first attempt, so finding it shows
        // the resend went through.
        send(screen, "再来一次");
        assertTrue(waitFor(() -> stored("再来一次")));
    }

    /** Exit on the relogin dialog leaves the account: the login screen (after an auth failure) over the main screen. */
    @Test
    public void exitOnTheReloginDialogLeadsToTheLoginScreen() throws Exception {
        logIn("880003", "secret03");
        ExitCount exits = new ExitCount();
        // Registered before the session ends, so the exit event raised by the dialog is counted.
        HeadLineApp.initComponents().getEventBus().register(exits);
        server.store().endSessions("880003");
        CommentActivity_ screen = commentScreen();
        send(screen, "离开");
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof ReloginDialog));
        // The exit button is clicked without a wait; the dialog must already be closed right
        // after.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_exit).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // getNextStartedActivity returns started intents in order: the main screen comes first,
        // then the login screen.
        assertEquals(MainActivityNew_.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        Intent login = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginActivity_.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra("key_author_failed", false));
        // Exactly one exit event: the exit button raises it once.
        assertEquals(1, exits.count);
        // Unregistered so that later tests' exit events are not counted here.
        HeadLineApp.initComponents().getEventBus().unregister(exits);
    }

    /** Counts the app's "leave the account" events (the main screen logs out on each). */
    public static class ExitCount {
        /**
         * Incremented once per ExitAccountEvent delivered while registered.
         */
        int count;

        public void onEvent(ExitAccountEvent event) {
            count++;
        }
    }
}
