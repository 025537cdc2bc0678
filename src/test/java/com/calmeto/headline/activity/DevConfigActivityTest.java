package com.calmeto.headline.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.RadioButton;

import com.calmeto.headline.AppStatics;
import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.R;
import com.calmeto.headline.UserManager;
import com.calmeto.headline.feed.UserInfo3;
import com.calmeto.headline.utils.PreferenceUtils;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class DevConfigActivityTest {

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

    @After
    public void backToRelease() {
        AppStatics.forgetApp();
        HeadLineApp.setDistribute(0);
    }

    static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.nanoTime() + 15_000_000_000L;
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) return true;
            Thread.sleep(20);
        }
        return false;
    }

    /** The settings' environment row opens the developer screen. */
    private static DevConfigActivity_ openFromSettings() {
        SettingActivity_ settings = Robolectric.buildActivity(SettingActivity_.class).setup().get();
        settings.findViewById(R.id.changeenvironment).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        return Robolectric.buildActivity(DevConfigActivity_.class, next).setup().get();
    }

    @Test
    public void switchingToOnlineLogsOutAndDropsTheCachedNews() throws Exception {
        HeadLineApp app = HeadLineApp.initComponents();
        assertTrue("news cached at start", waitFor(() -> app.getDaoSession2().getNewsBriefDao().count() > 0));
        UserInfo3 user = new UserInfo3();
        user.account_id = 10001;
        user.token = "tok-10001";
        UserManager.getInstance().saveUser(user);

        DevConfigActivity_ screen = openFromSettings();
        assertTrue(((RadioButton) screen.findViewById(R.id.onoff)).isChecked());
        ((RadioButton) screen.findViewById(R.id.online)).setChecked(true);
        screen.findViewById(R.id.sure).performClick();

        assertEquals(2, PreferenceUtils.getInt("environment_switch", 0));
        assertEquals(0, HeadLineApp.getDistribute());
        assertFalse(UserManager.getInstance().isLoggedIn());
        assertEquals(0, app.getDaoSession2().getNewsBriefDao().count());
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void remoteIsRefusedAndTheSameEnvironmentChangesNothing() {
        DevConfigActivity_ screen = openFromSettings();
        ((RadioButton) screen.findViewById(R.id.remote)).setChecked(true);
        screen.findViewById(R.id.sure).performClick();
        assertEquals("此选项暂时无效", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        ((RadioButton) screen.findViewById(R.id.onoff)).setChecked(true);
        screen.findViewById(R.id.sure).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        assertEquals(0, PreferenceUtils.getInt("environment_switch", 0));
    }
}
