/*
 * Logs in through the login screen with one StandInServer shared by the whole class. Empty fields
 * give a toast, and a wrong password leaves no user and keeps the screen open. The right password
 * finishes the screen and stores the account, a token the server issued, and the login name.
 * AccountScreens.loggedOut clears the user before each test.
 */
package com.calmeto.headline.activity;

import static com.calmeto.headline.activity.AccountScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.calmeto.headline.R;
import com.calmeto.headline.UserManager;
import com.calmeto.headline.utils.SharedPrefs;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/** Login with phone or long number and password. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Shared by all tests of the class; it is started in startServer and stopped in stopServer.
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
        // Each test starts with no logged-in user, which the assertNull after the wrong password
        // relies on.
        AccountScreens.loggedOut();
    }

    @Test
    public void emptyFieldsThenWrongPasswordAreRefusedTheRightOneStoresTheUser() throws Exception {
        LoginActivity_ activity = Robolectric.buildActivity(LoginActivity_.class).setup().get();
        activity.findViewById(R.id.login_btn_login).performClick();
        // No waiting is needed because the empty-field toast appears during the click itself.
        assertEquals(activity.getString(R.string.unable_null), ShadowToast.getTextOfLatestToast());

        activity.userNameEdit.getEditText().setText("13800000001");
        activity.passwordEdit.getEditText().setText("wrong");
        activity.findViewById(R.id.login_btn_login).performClick();
        // The wrong-password answer comes from the server, so the toast is polled for.
        assertTrue(waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(UserManager.getInstance().getUser());
        assertFalse(activity.isFinishing());

        activity.passwordEdit.getEditText().setText("secret01");
        activity.findViewById(R.id.login_btn_login).performClick();
        assertTrue(waitFor(activity::isFinishing));
        // Account id 10001 is the one the server holds for this phone number and password.
        assertEquals(10001, UserManager.getInstance().getUser().account_id);
        // The token the app stored must be among those the server recorded for the account keyed
        // 880001.
        assertTrue(server.store().account("880001").getAsJsonArray("tokens").toString()
                .contains(UserManager.getInstance().getUser().token));
        // The typed phone number is kept as the login name.
        assertEquals("13800000001", SharedPrefs.getString("login_name", null));
    }
}
