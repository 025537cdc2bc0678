/*
 * Drives the login screen's QQ and Weibo buttons, the bind-phone screen and the comment screen's
 * phone dialog under Robolectric, then checks both the accounts recorded in the StandInServer
 * store and the app's own login state. The `bind_phone` preference, set before the login screen is
 * built, decides whether a new third-party account is kept at once or must first bind a phone.
 * Every phone binding runs in the same order: type the number, tap for a code, wait until the
 * store holds an SMS for that number, type that code back and commit.
 */
package com.calmeto.headline.activity;

import static com.calmeto.headline.activity.AccountScreens.follow;
import static com.calmeto.headline.activity.AccountScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.calmeto.headline.R;
import com.calmeto.headline.UserManager;
import com.calmeto.headline.feed.AppUserInfo;
import com.calmeto.headline.thirdpart.QQTokenStore;
import com.calmeto.headline.thirdpart.WeiboTokenStore;
import com.calmeto.headline.utils.PreferenceUtils;
import com.calmeto.headline.utils.SharedPrefs;
import com.calmeto.headline.views.LinkMobileDialog;
import com.calmeto.headline.widget.EditTextWrapper;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/** QQ, Weibo and WeChat login through their sign-in stand-ins and the app's own third-party login (code 3). */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartyLoginTest {

    /**
     * One server is shared by every test in the class, started before the first and stopped after
     * the last.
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

    @Before
    public void loggedOut() {
        // Each test begins logged out, which the `isLoggedIn` and `account_id` checks below rely
        // on.
        AccountScreens.loggedOut();
    }

    /** With the server's "bind a phone" switch on (its config, not 0), a new QQ account binds a phone before it is kept. */
    @Test
    public void qqLoginThenBindPhone() throws Exception {
        // Set before the activity is built, so the login the screen starts sees the switch already
        // in place.
        PreferenceUtils.putInt("bind_phone", 1);
        LoginActivity_ login = Robolectric.buildActivity(LoginActivity_.class).setup().get();
        login.findViewById(R.id.login_qq).performClick();
        // The login screen closes even though the account is not yet kept, handing over to the
        // bind screen fetched below.
        assertTrue(waitFor(login::isFinishing));
        // The QQ openid that sign-in saved in its token store is the key under which the server
        // store files the "QZONE" account.
        String openId = QQTokenStore.from(RuntimeEnvironment.getApplication()).getString("USERID", null);
        JsonObject account = server.store().thirdPartyAccount("QZONE", openId);
        assertNotNull("the server made the QQ identity's account", account);
        // The server's account name must equal the nickname saved in the same token store.
        assertEquals(QQTokenStore.from(login).getString("NICK", null), account.get("name").getAsString());
        // With the switch on, the app holds back the login until a phone is bound.
        assertFalse(UserManager.getInstance().isLoggedIn());

        // `follow` takes up the activity the login screen started, here the bind screen.
        BindPhoneActivity_ bind = follow(login, BindPhoneActivity_.class);
        ((EditTextWrapper) bind.findViewById(R.id.phone_num)).getEditText().setText("13600000001");
        bind.findViewById(R.id.get_code).performClick();
        // The code exists only once the server has sent it, so the test waits for the SMS record
        // before reading it back.
        assertTrue(waitFor(() -> server.store().smsTo("13600000001") != null));
        ((EditTextWrapper) bind.findViewById(R.id.phone_code)).getEditText().setText(server.store().smsTo("13600000001"));
        bind.findViewById(R.id.tv_commit).performClick();
        assertTrue(waitFor(bind::isFinishing));

        // The account is looked up again by openid, so the phone landed on the same third-party
        // account rather than on a new one.
        assertEquals("13600000001", server.store().thirdPartyAccount("QZONE", openId).get("mobile_phone").getAsString());
        AppUserInfo user = UserManager.getInstance().getUser();
        // After binding, the app's user carries the server account's id, is marked as a
        // third-party login, and is flagged as having a linked phone.
        assertEquals(account.get("account_id").getAsLong(), user.account_id);
        assertTrue(AppUserInfo.isThirdLogin);
        assertTrue(SharedPrefs.getBoolean("islinkphone", false));
    }

    /** Without that switch (0) the Weibo account is kept at once; the profile comes from Weibo's users/show. */
    @Test
    public void weiboLogin() throws Exception {
        PreferenceUtils.putInt("bind_phone", 0);
        LoginActivity_ login = Robolectric.buildActivity(LoginActivity_.class).setup().get();
        login.findViewById(R.id.login_sina).performClick();
        assertTrue(waitFor(login::isFinishing));
        // The Weibo uid comes from its own token store, read with the login screen as context.
        String uid = WeiboTokenStore.getString(login, "USERID", null);
        JsonObject account = server.store().thirdPartyAccount("LXSINAWEIBO", uid);
        assertNotNull(account);
        // The expected name is the fixed prefix plus the uid's last four characters, so a uid
        // ending in "5678" gives the prefix followed by "5678".
        assertEquals("微博用户" + uid.substring(uid.length() - 4), account.get("name").getAsString());
        assertEquals(account.get("account_id").getAsLong(), UserManager.getInstance().getUser().account_id);
        // The default here is true, so the check passes only if the app stored false itself.
        assertFalse(SharedPrefs.getBoolean("islinkphone", true));
    }

    /** A user without a phone (here from Weibo, the switch off) binds one in the dialog the comment screen opens once it is on. */
    @Test
    public void commentAsksForAPhoneFirst() throws Exception {
        PreferenceUtils.putInt("bind_phone", 0);
        LoginActivity_ login = Robolectric.buildActivity(LoginActivity_.class).setup().get();
        login.findViewById(R.id.login_sina).performClick();
        assertTrue(waitFor(login::isFinishing));
        // The Weibo account's id is kept to show later that the phone went onto this same account.
        long accountId = UserManager.getInstance().getUser().account_id;
        // The switch is turned on only after login: the login kept the account without a phone,
        // while the comment screen now demands one.
        PreferenceUtils.putInt("bind_phone", 1);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentActivity_.class).putExtra("dashboard_id", 101016L);
        CommentActivity_ comments = Robolectric.buildActivity(CommentActivity_.class, intent).setup().get();
        ((EditText) comments.findViewById(R.id.comment_edit)).setText("我也来说两句");
        // Sending without a linked phone opens a `LinkMobileDialog` instead of posting;
        // `ShadowDialog` reports the last dialog shown.
        comments.findViewById(R.id.comment_btn_send).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof LinkMobileDialog && dialog.isShowing());
        ((EditTextWrapper) dialog.findViewById(R.id.phone_num)).getEditText().setText("13600000002");
        dialog.findViewById(R.id.get_code).performClick();
        assertTrue(waitFor(() -> server.store().smsTo("13600000002") != null));
        ((EditTextWrapper) dialog.findViewById(R.id.phone_code)).getEditText().setText(server.store().smsTo("13600000002"));
        dialog.findViewById(R.id.done).performClick();
        // The dialog closes itself once the server accepts the code.
        assertTrue(waitFor(() -> !dialog.isShowing()));
        assertEquals("13600000002", server.store().account("13600000002").get("mobile_phone").getAsString());
        // The account found by the new phone has the Weibo account's id, so no second account was
        // made.
        assertEquals(accountId, server.store().account("13600000002").get("account_id").getAsLong());
        assertTrue(SharedPrefs.getBoolean("islinkphone", false));
    }

    /** On the bind screen a wrong code is refused, and leaving asks first, then logs out to the main screen. */
    @Test
    public void bindScreenRefusesAWrongCodeAndLeavingLogsOut() throws Exception {
        // The bind screen is opened directly, with no login before it.
        BindPhoneActivity_ bind = Robolectric.buildActivity(BindPhoneActivity_.class).setup().get();
        ((EditTextWrapper) bind.findViewById(R.id.phone_num)).getEditText().setText("13600000003");
        bind.findViewById(R.id.get_code).performClick();
        assertTrue(waitFor(() -> server.store().smsTo("13600000003") != null));
        // Picks a code that differs from the one sent: if the sent code is "000000" the test types
        // "111111", otherwise "000000".
        String wrong = server.store().smsTo("13600000003").equals("000000") ? "111111" : "000000";
        ((EditTextWrapper) bind.findViewById(R.id.phone_code)).getEditText().setText(wrong);
        Thread.sleep(1000); // the app drops a tap within a second of the last one
        bind.findViewById(R.id.tv_commit).performClick();
        // The test waits for the app's wrong-code toast, and the screen must stay open for another
        // try.
        assertTrue(waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(bind.isFinishing());

        // A QQ user id is planted so that the logout on leaving has a token to clear.
        QQTokenStore.from(bind).putString("USERID", "someone");
        // Back does not close the screen at once; it first shows a confirm dialog with the
        // `exit_register` message.
        bind.onBackPressed();
        assertFalse(bind.isFinishing());
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(bind.getString(R.string.exit_register), shadowOf(ask).getMessage().toString());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the main looper's pending work so the click's finish and the start of the main
        // screen have happened before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(bind.isFinishing());
        // The main screen is started with an "action" extra of 2, and the planted QQ user id is
        // gone, which shows the token store was cleared.
        Intent main = shadowOf(bind).getNextStartedActivity();
        assertEquals(MainActivityNew_.class.getName(), main.getComponent().getClassName());
        assertEquals(2, main.getIntExtra("action", 0));
        assertEquals(null, QQTokenStore.from(bind).getString("USERID", null));
    }
}
