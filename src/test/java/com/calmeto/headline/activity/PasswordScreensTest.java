/*
 * Robolectric tests drive the find-password and modify-password screens against a StandInServer,
 * then check both what the screens show and what the server's store holds afterwards. One server
 * is started as a proxy for the whole class, and each test begins logged out; a test that needs a
 * session calls logIn first. Form-rule errors are read from the latest alert dialog through
 * dialogShown. Server replies are read from the latest toast, polled with waitFor because the
 * requests finish asynchronously.
 */
package com.calmeto.headline.activity;

import static com.calmeto.headline.activity.AccountScreens.follow;
import static com.calmeto.headline.activity.AccountScreens.logIn;
import static com.calmeto.headline.activity.AccountScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;

import com.calmeto.headline.R;
import com.calmeto.headline.UserManager;
import com.calmeto.headline.widget.EditTextWrapper;

import java.math.BigInteger;
import java.security.MessageDigest;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/** Find password (SMS code, new password) and modify password (old and new), with the rules of their forms. */
@RunWith(RobolectricTestRunner.class)
public class PasswordScreensTest {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        // Runs once before any test, so every screen built below sends its requests to this server
        // and the store calls can read what arrived.
        server = StandInServer.startAsProxy();
    }

    @AfterClass
    public static void stopServer() {
        server.stopAsProxy();
    }

    /**
     * Resets the session before each test so a login made by one test does not carry into the
     * next.
     */
    @Before
    public void loggedOut() {
        AccountScreens.loggedOut();
    }

    /**
     * The form fields are EditTextWrapper views, and the screen reads the inner EditText, so the
     * text goes there. The lookup starts at the view passed in, which is why the tests pass the
     * window's decor view.
     */
    private static void type(View screen, int id, String text) {
        ((EditTextWrapper) screen.findViewById(id)).getEditText().setText(text);
    }

    /**
     * Returns null when no dialog was ever built or the latest one has been dismissed. Because the
     * loops below dismiss each dialog, a case that shows no new dialog yields null instead of
     * matching the previous message.
     */
    private static String dialogShown() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null || !dialog.isShowing() ? null : shadowOf(dialog).getMessage().toString();
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() throws Exception {
        // setup() takes the activity through create, start and resume, so its views exist before
        // they are clicked.
        LoginActivity_ login = Robolectric.buildActivity(LoginActivity_.class).setup().get();
        login.findViewById(R.id.find_password).performClick();
        // follow returns the FindPasswordActivity_ opened by the click on the login screen; its
        // fields are then reached through its decor view.
        FindPasswordActivity_ screen = follow(login, FindPasswordActivity_.class);
        View root = screen.getWindow().getDecorView();
        type(root, R.id.phone_ll, "13800000002");
        screen.findViewById(R.id.get_ver_code_tv).performClick();
        // The code request is asynchronous. The tips text naming the phone number marks the reply,
        // and only after it can the store hold a code for that number.
        assertTrue(waitFor(() -> screen.tipsText.getText().toString().contains("13800000002")));
        // The code is read from what the server recorded for this number, so the test does not
        // depend on how codes are generated.
        String code = server.store().smsTo("13800000002");
        assertNotNull(code);

        type(root, R.id.auth_code_ll, code);
        type(root, R.id.new_psw_ll, "redDevils9");
        type(root, R.id.again_psw_ll, "redDevils9");
        screen.findViewById(R.id.confirm_tv).performClick();
        // The screen closes itself on a success reply, so isFinishing turning true marks the end
        // of the request.
        assertTrue(waitFor(screen::isFinishing));
        assertEquals("重置密码成功！", ShadowToast.getTextOfLatestToast());
        // The store keeps the password as plain text in the account's JSON, so the typed text is
        // compared as is.
        assertEquals("redDevils9", server.store().account("13800000002").get("password").getAsString());
    }

    @Test
    public void passwordIsChangedFromTheSettings() throws Exception {
        // A session is needed before the settings screen shows the modify-password entry that the
        // next assertion checks.
        logIn("13800000001", "secret01");
        PersonSettingActivity_ settings = Robolectric.buildActivity(PersonSettingActivity_.class).setup().get();
        assertEquals(View.VISIBLE, settings.findViewById(R.id.modify_pw).getVisibility());
        settings.findViewById(R.id.modify_pw).performClick();
        ModifyPswActivity_ screen = follow(settings, ModifyPswActivity_.class);
        View root = screen.getWindow().getDecorView();
        type(root, R.id.set_old_password, "secret01");
        type(root, R.id.set_new_password, "goalKeeper1");
        type(root, R.id.set_again_password, "goalKeeper1");
        screen.findViewById(R.id.confirm_tv).performClick();
        assertTrue(waitFor(screen::isFinishing));
        assertEquals("修改密码成功", ShadowToast.getTextOfLatestToast());
        // The server side receives the plain new password; the app-side copy is checked separately
        // below.
        assertEquals("goalKeeper1", server.store().account("13800000001").get("password").getAsString());
        // the app keeps the new password as the server's hash, which the next automatic login sends
        assertEquals(md5("goalKeeper1"), UserManager.getInstance().getUser().password);
    }

    /** Each rule of the two forms stops the request with its message; the server refuses a wrong code and a wrong old password. */
    @Test
    public void formsRefuseWhatBreaksTheirRules() throws Exception {
        // Built directly rather than through the login screen, because only its form rules and
        // replies are under test here.
        FindPasswordActivity_ find = Robolectric.buildActivity(FindPasswordActivity_.class).setup().get();
        View root = find.getWindow().getDecorView();
        // Seven digits fail the phone rule, so the screen shows phone_error and sends no request.
        type(root, R.id.phone_ll, "1380000");
        find.findViewById(R.id.get_ver_code_tv).performClick();
        assertEquals(find.getString(R.string.phone_error), dialogShown());
        type(root, R.id.phone_ll, "13800000003");
        find.findViewById(R.id.get_ver_code_tv).performClick();
        // A valid number this time. The wait ensures the server has a code for this account before
        // any confirm below is sent.
        assertTrue(waitFor(() -> server.store().smsTo("13800000003") != null));
        // Each row holds the code, the new password, the repeat and the expected dialog message.
        // Each row breaks one rule and keeps the others, so the message names that rule: a
        // three-digit code, an empty password, the all-digit 12345678 (which a1234567 passes), and
        // two passwords that differ.
        String[][] cases = {
                {"123", "abcdefgh1", "abcdefgh1", find.getString(R.string.vertification_error)},
                {"123456", "", "", find.getString(R.string.please_input_new_psw)},
                {"123456", "12345678", "12345678", find.getString(R.string.password_error)},
                {"123456", "a1234567", "a1234568", find.getString(R.string.please_confirm_new_psw)},
        };
        for (String[] c : cases) {
            type(root, R.id.auth_code_ll, c[0]);
            type(root, R.id.new_psw_ll, c[1]);
            type(root, R.id.again_psw_ll, c[2]);
            find.findViewById(R.id.confirm_tv).performClick();
            assertEquals(c[3], dialogShown());
            // Dismissed so that the next row's dialogShown cannot read this message again.
            ShadowAlertDialog.getLatestAlertDialog().dismiss();
        }
        // Picks a six-digit code that differs from the recorded one: if the store holds 000000,
        // 111111 is typed, otherwise 000000. The form rules all pass, so the request reaches the
        // server and is refused there.
        String wrong = server.store().smsTo("13800000003").equals("000000") ? "111111" : "000000";
        type(root, R.id.auth_code_ll, wrong);
        type(root, R.id.new_psw_ll, "a1234567");
        type(root, R.id.again_psw_ll, "a1234567");
        find.findViewById(R.id.confirm_tv).performClick();
        assertTrue(waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast())));
        // A refused reset leaves the screen open and the stored password unchanged.
        assertFalse(find.isFinishing());
        assertEquals("secret03", server.store().account("13800000003").get("password").getAsString());

        // The failed reset kept secret03, so logging in with it still works.
        logIn("13800000003", "secret03");
        ModifyPswActivity_ modify = Robolectric.buildActivity(ModifyPswActivity_.class).setup().get();
        View form = modify.getWindow().getDecorView();
        // Same shape as above for the modify form: an empty old password, an empty new one, the
        // digit-first 1abcdefg, and a repeat that differs.
        String[][] rules = {
                {"", "a1234567", "a1234567", modify.getString(R.string.please_input_old_psw)},
                {"secret03", "", "", modify.getString(R.string.please_input_new_psw)},
                {"secret03", "1abcdefg", "1abcdefg", modify.getString(R.string.password_error)},
                {"secret03", "a1234567", "a7654321", modify.getString(R.string.please_confirm_new_psw)},
        };
        for (String[] c : rules) {
            type(form, R.id.set_old_password, c[0]);
            type(form, R.id.set_new_password, c[1]);
            type(form, R.id.set_again_password, c[2]);
            modify.findViewById(R.id.confirm_tv).performClick();
            assertEquals(c[3], dialogShown());
            ShadowAlertDialog.getLatestAlertDialog().dismiss();
        }
        // The form is valid but the old password is not this account's, so only the server can
        // refuse it; the stored password must stay as it was.
        type(form, R.id.set_old_password, "notMine99");
        type(form, R.id.set_new_password, "a1234567");
        type(form, R.id.set_again_password, "a1234567");
        modify.findViewById(R.id.confirm_tv).performClick();
        assertTrue(waitFor(() -> "旧密码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("secret03", server.store().account("13800000003").get("password").getAsString());
    }

    /**
     * Lowercase hex of the MD5 digest. BigInteger(1, d) reads the digest as a positive number, and
     * %032x pads it back to 32 characters. Without the padding, a digest whose first byte is 0x0a
     * would print as 31 characters.
     */
    private static String md5(String text) throws Exception {
        byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
        return String.format("%032x", new BigInteger(1, d));
    }
}
