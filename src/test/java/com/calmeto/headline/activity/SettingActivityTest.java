package com.calmeto.headline.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.calmeto.headline.AppStatics;
import com.calmeto.headline.R;
import com.calmeto.headline.utils.PreferenceUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest extends StandInScreenTest {

    @After
    public void forgetApp() {
        AppStatics.forgetApp();
    }

    @Test
    public void switchesAndFontSizeAreKept() throws Exception {
        SettingActivity_ screen = Robolectric.buildActivity(SettingActivity_.class).setup().get();
        assertTrue(screen.middleFontRadio.isChecked());

        tap(screen.nightModeSwitch);
        assertTrue(PreferenceUtils.getBoolean("mode_no_night", false));
        tap(screen.mobileModeSwitch);
        assertTrue(PreferenceUtils.getBoolean("mobile_net_no_picture_mode", false));
        // the push switch reaches XG push (its stand-in keeps the device's registration where the SDK does)
        SharedPreferences xg = screen.getSharedPreferences("XGPushManager", Context.MODE_PRIVATE);
        screen.pushModeSwitch.performClick();
        assertFalse(PreferenceUtils.getBoolean("no_push_mode", true));
        assertFalse(xg.getBoolean("registered", true));
        logIn(10001, 880001, "tok-10001");
        screen.pushModeSwitch.performClick();
        assertTrue(xg.getBoolean("registered", false));
        assertEquals("10001", xg.getString("account", null));
        screen.bigFontRadio.performClick();
        assertEquals(20, PreferenceUtils.getInt("news_font_size", 16));

        SettingActivity_ again = Robolectric.buildActivity(SettingActivity_.class).setup().get();
        assertTrue(again.bigFontRadio.isChecked());
    }

    @Test
    public void versionCacheAndAbout() throws Exception {
        SettingActivity_ screen = Robolectric.buildActivity(SettingActivity_.class).setup().get();
        assertTrue(screen.versionText.getText().toString().startsWith("v"));
        screen.updateLayout.performClick();
        assertTrue(waitFor(() -> "当前已经是最新版本".equals(ShadowToast.getTextOfLatestToast())));
        // the update server names a newer version: the check shows the update dialog
        int code = screen.getPackageManager().getPackageInfo(screen.getPackageName(), 0).versionCode;
        System.setProperty("umeng.update.versionCode", String.valueOf(code + 1));
        try {
            tap(screen.updateLayout);
            assertTrue(waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
            assertEquals("最新版本：" + (code + 1), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        } finally {
            System.clearProperty("umeng.update.versionCode");
        }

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
