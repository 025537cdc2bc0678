package com.calmeto.headline.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.calmeto.headline.AppStatics;
import com.calmeto.headline.R;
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
public class SettingActivityTest {

    @After
    public void forgetApp() {
        AppStatics.forgetApp();
    }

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
        long end = System.nanoTime() + 15_000_000_000L;
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) return true;
            Thread.sleep(20);
        }
        return false;
    }

    /** Taps are at least the fast-click guard's second apart. */
    private static void tap(android.view.View view) {
        try {
            java.lang.reflect.Field last = com.calmeto.headline.utils.ClickUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void switchesAndFontSizeAreKept() {
        SettingActivity_ screen = Robolectric.buildActivity(SettingActivity_.class).setup().get();
        assertTrue(screen.middleFontRadio.isChecked());

        tap(screen.nightModeSwitch);
        assertTrue(PreferenceUtils.getBoolean("mode_no_night", false));
        tap(screen.mobileModeSwitch);
        assertTrue(PreferenceUtils.getBoolean("mobile_net_no_picture_mode", false));
        tap(screen.pushModeSwitch);
        assertFalse(PreferenceUtils.getBoolean("no_push_mode", true));
        assertFalse(PreferenceUtils.getBoolean("push_registered", true));
        tap(screen.pushModeSwitch);
        assertTrue(PreferenceUtils.getBoolean("push_registered", false));
        screen.bigFontRadio.performClick();
        assertEquals(20, PreferenceUtils.getInt("news_font_size", 16));

        SettingActivity_ again = Robolectric.buildActivity(SettingActivity_.class).setup().get();
        assertTrue(again.bigFontRadio.isChecked());
    }

    @Test
    public void versionCacheAndAbout() throws Exception {
        SettingActivity_ screen = Robolectric.buildActivity(SettingActivity_.class).setup().get();
        assertTrue(screen.versionText.getText().toString().startsWith("v"));
        tap(screen.updateLayout);
        assertTrue(waitFor(() -> "当前已经是最新版本".equals(ShadowToast.getTextOfLatestToast())));

        tap(screen.cacheLayout);
        String done = screen.getString(R.string.manual_clear_completed);
        assertTrue(waitFor(() -> done.contentEquals(screen.cacheText.getText())));

        tap(screen.aboutLayout);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(AboutActivity_.class.getName(), next.getComponent().getClassName());
        AboutActivity_ about = Robolectric.buildActivity(AboutActivity_.class, next).setup().get();
        TextView version = about.findViewById(R.id.about_version);
        assertTrue(version.getText().toString().startsWith("版本：V "));
    }
}
