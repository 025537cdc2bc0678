package com.calmeto.headline.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.calmeto.headline.UserManager;
import com.calmeto.headline.R;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.startAsProxy();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.setProperty("http.proxyPort", "1");
        System.setProperty("https.proxyPort", "1");
    }

    static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) return true;
            Thread.sleep(50);
        }
        return false;
    }

    @Before
    public void loggedOut() {
        UserManager.getInstance().logout();
    }

    @Test
    public void wrongPasswordIsRefusedRightOneStoresTheUser() throws Exception {
        LoginActivity_ activity = Robolectric.buildActivity(LoginActivity_.class).setup().get();
        activity.userNameEdit.getEditText().setText("13800000001");
        activity.passwordEdit.getEditText().setText("wrong");
        activity.findViewById(R.id.login_btn_login).performClick();
        assertTrue(waitFor(() -> ShadowToast.getLatestToast() != null));
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(UserManager.getInstance().getUser());
        assertFalse(activity.isFinishing());

        activity.passwordEdit.getEditText().setText("secret01");
        activity.findViewById(R.id.login_btn_login).performClick();
        assertTrue(waitFor(activity::isFinishing));
        assertEquals(10001, UserManager.getInstance().getUser().account_id);
    }
}
