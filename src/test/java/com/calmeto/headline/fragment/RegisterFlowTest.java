/*
 * Runs the register and login screens against a StandInServer started once per class as a proxy,
 * with each test starting logged out. The register screen swaps its step fragments in
 * R.id.container, from phone to SMS code to password. The tests read the code the server stored
 * for the phone and check the account kept server-side and the user in UserManager. One test walks
 * the whole path and logs in again with the new password; the other shows each kind of refusal
 * keeps the screen on its step and creates no account.
 */
package com.calmeto.headline.fragment;

import static com.calmeto.headline.activity.AccountScreens.tapGuarded;
import static com.calmeto.headline.activity.AccountScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.EditText;
import android.widget.TextView;

import com.calmeto.headline.R;
import com.calmeto.headline.UserManager;
import com.calmeto.headline.activity.AccountScreens;
import com.calmeto.headline.activity.LoginActivity_;
import com.calmeto.headline.activity.MainActivityNew_;
import com.calmeto.headline.activity.RegisterActivity_;
import com.calmeto.headline.widget.EditTextWrapper;
import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/** Registration in three steps (phone, SMS code, password), then a login with the new password. */
@RunWith(RobolectricTestRunner.class)
public class RegisterFlowTest {

    /**
     * One proxy for all tests of the class, started before the first and stopped after the last.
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
        // Clears any user left by an earlier test so each run starts from the logged-out register
        // path.
        AccountScreens.loggedOut();
    }

    /**
     * The step now on screen is whichever fragment holds R.id.container.
     */
    private static Fragment shown(RegisterActivity_ activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void registerThenLogInWithTheNewPassword() throws Exception {
        String phone = "13912345678";
        RegisterActivity_ activity = Robolectric.buildActivity(RegisterActivity_.class).setup().get();
        ((EditText) activity.findViewById(R.id.register_edit)).setText(phone);
        tapGuarded(activity.findViewById(R.id.getVerifyCode));
        assertTrue("code step", waitFor(() -> shown(activity) instanceof RegisterVerifyFragment));
        // A non-null code shows the request reached the server; the same code is then typed in as
        // a user would.
        String code = server.store().smsTo(phone);
        assertNotNull(code);

        ((EditText) activity.findViewById(R.id.verify_code_edit)).setText(code);
        activity.findViewById(R.id.next_step).performClick();
        assertTrue("password step", waitFor(() -> shown(activity) instanceof RegisterPasswordFragment));

        ((EditText) activity.findViewById(R.id.input_password)).setText("goal2024");
        activity.findViewById(R.id.submit).performClick();
        assertTrue("back to main", waitFor(() -> {
            // peekNextStartedActivity leaves the intent in place, so the condition can be checked
            // again on every poll.
            Intent next = shadowOf(activity).peekNextStartedActivity();
            return next != null && MainActivityNew_.class.getName().equals(next.getComponent().getClassName());
        }));
        JsonObject account = server.store().account(phone);
        assertEquals("goal2024", account.get("password").getAsString());
        // The user UserManager holds after registering must carry the same account id the server
        // stored.
        assertEquals(account.get("account_id").getAsLong(), UserManager.getInstance().getUser().account_id);
        assertEquals(phone, UserManager.getInstance().getUser().mobile_phone);

        // Logs out again so the login below has to use the stored password rather than the session
        // left by registering.
        AccountScreens.loggedOut();
        LoginActivity_ login = Robolectric.buildActivity(LoginActivity_.class).setup().get();
        ((EditTextWrapper) login.findViewById(R.id.edit_UserName)).getEditText().setText(phone);
        ((EditTextWrapper) login.findViewById(R.id.edit_Password)).getEditText().setText("goal2024");
        login.findViewById(R.id.login_btn_login).performClick();
        // The login screen finishing is taken as the sign that the login succeeded.
        assertTrue("logged in", waitFor(login::isFinishing));
        assertEquals(phone, UserManager.getInstance().getUser().mobile_phone);
        assertNotNull(UserManager.getInstance().getUser().token);
    }

    private static String error(RegisterActivity_ activity) {
        TextView hint = (TextView) activity.findViewById(R.id.error_hint_text);
        // Returns null while the hint is hidden, so assertNull can show that a message has gone
        // away.
        return hint.isShown() ? hint.getText().toString() : null;
    }

    /** A registered phone, a malformed phone, a wrong code and passwords out of the rules are refused in place. */
    @Test
    public void refusalsStayOnTheirStep() throws Exception {
        RegisterActivity_ activity = Robolectric.buildActivity(RegisterActivity_.class).setup().get();
        EditText phoneInput = (EditText) activity.findViewById(R.id.register_edit);
        phoneInput.setText("12345");
        tapGuarded(activity.findViewById(R.id.getVerifyCode));
        // Checked at once, without waitFor, so the malformed phone is refused on the screen
        // without waiting on a server answer.
        assertEquals(activity.getString(R.string.register_error_hint_2), error(activity));

        phoneInput.setText("13800000001");
        // This number is expected to be registered already on the server: the refusal comes back,
        // the phone step stays, and no SMS is stored for it.
        tapGuarded(activity.findViewById(R.id.getVerifyCode));
        assertTrue(waitFor(() -> "该手机号已注册".equals(error(activity))));
        assertTrue(shown(activity) instanceof RegisterFragment);
        assertNull(server.store().smsTo("13800000001"));

        String phone = "13700000009";
        phoneInput.setText(phone);
        tapGuarded(activity.findViewById(R.id.getVerifyCode));
        assertTrue(waitFor(() -> shown(activity) instanceof RegisterVerifyFragment));
        String code = server.store().smsTo(phone);
        ((EditText) activity.findViewById(R.id.verify_code_edit)).setText(code.equals("000000") ? "111111" : "000000");
        activity.findViewById(R.id.next_step).performClick();
        assertTrue(waitFor(() -> "验证码错误".equals(error(activity))));
        assertTrue(shown(activity) instanceof RegisterVerifyFragment);
        // Moves the main looper on by 3 s so the timed hiding of the error message runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull("the message goes 3 s later", error(activity));

        ((EditText) activity.findViewById(R.id.verify_code_edit)).setText(code);
        activity.findViewById(R.id.next_step).performClick();
        assertTrue(waitFor(() -> shown(activity) instanceof RegisterPasswordFragment));
        EditText password = (EditText) activity.findViewById(R.id.input_password);
        // Each of these passwords breaks a different rule and gets its own hint, checked at once
        // without waiting on the server.
        password.setText("a123456");
        activity.findViewById(R.id.submit).performClick();
        assertEquals(activity.getString(R.string.hint_password_error_3), error(activity));
        password.setText("12345678");
        activity.findViewById(R.id.submit).performClick();
        assertEquals(activity.getString(R.string.hint_password_error_4), error(activity));
        // No refusal on any step may leave an account on the server.
        assertNull(server.store().account(phone));
    }
}
