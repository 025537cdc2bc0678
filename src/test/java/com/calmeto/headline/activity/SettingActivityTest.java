/*
 * Exercises the settings screen. Switches and the font size are written to preferences and shown
 * again by a new screen. The version check runs with and without a newer version, then cache
 * clearing and the about screen are checked. A rendered check confirms that the checked font size
 * option has its own readable colour. Clicks go through tap, which waits a second first, wherever
 * the app would drop a quick second tap, and AppStatics.forgetApp runs after each test.
 */
package com.calmeto.headline.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.calmeto.headline.AppStatics;
import com.calmeto.headline.R;
import com.calmeto.headline.utils.PreferenceUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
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
        // With nothing stored, the middle size is the one checked.
        assertTrue(screen.middleFontRadio.isChecked());

        tap(screen.nightModeSwitch);
        // After the tap the stored flag is true; false is only the default used when the key is
        // missing.
        assertTrue(PreferenceUtils.getBoolean("mode_no_night", false));
        tap(screen.mobileModeSwitch);
        assertTrue(PreferenceUtils.getBoolean("mobile_net_no_picture_mode", false));
        // the push switch reaches XG push (its stand-in keeps the device's registration where the SDK does)
        SharedPreferences xg = screen.getSharedPreferences("XGPushManager", Context.MODE_PRIVATE);
        screen.pushModeSwitch.performClick();
        assertFalse(PreferenceUtils.getBoolean("no_push_mode", true));
        // The default here is true, so the assertion passes only if registered was stored as false
        // while logged out.
        assertFalse(xg.getBoolean("registered", true));
        // A seed user is saved as logged in, so the next click has an account to register.
        logIn(10001, 880001, "tok-10001");
        screen.pushModeSwitch.performClick();
        assertTrue(xg.getBoolean("registered", false));
        // The account id is kept as a string: 10001 becomes "10001".
        assertEquals("10001", xg.getString("account", null));
        screen.bigFontRadio.performClick();
        // The big size stores 20; 16 is only the default when the key is missing.
        assertEquals(20, PreferenceUtils.getInt("news_font_size", 16));

        // A new screen reads the stored size and checks the big option itself.
        SettingActivity_ again = Robolectric.buildActivity(SettingActivity_.class).setup().get();
        assertTrue(again.bigFontRadio.isChecked());
    }

    @Test
    public void versionCacheAndAbout() throws Exception {
        SettingActivity_ screen = Robolectric.buildActivity(SettingActivity_.class).setup().get();
        assertTrue(screen.versionText.getText().toString().startsWith("v"));
        screen.updateLayout.performClick();
        // With no newer version on offer, the check only shows a toast.
        assertTrue(waitFor(() -> "当前已经是最新版本".equals(ShadowToast.getTextOfLatestToast())));
        // the update server names a newer version: the check shows the update dialog
        int code = screen.getPackageManager().getPackageInfo(screen.getPackageName(), 0).versionCode;
        // Sets a version code one above the installed one; with an installed code of 7 the update
        // check sees 8.
        System.setProperty("umeng.update.versionCode", String.valueOf(code + 1));
        try {
            // tap is used because the last click on this row came within the second.
            tap(screen.updateLayout);
            assertTrue(waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
            assertEquals("最新版本：" + (code + 1), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        } finally {
            // Cleared in finally so the later steps and tests see no newer version.
            System.clearProperty("umeng.update.versionCode");
        }

        tap(screen.cacheLayout);
        String done = screen.getString(R.string.manual_clear_completed);
        // getText gives a CharSequence, so contentEquals compares the characters rather than
        // object identity.
        assertTrue(waitFor(() -> done.contentEquals(screen.cacheText.getText())));

        tap(screen.aboutLayout);
        // The about row only starts the about screen; it is built from that intent next.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(AboutActivity_.class.getName(), next.getComponent().getClassName());
        AboutActivity_ about = Robolectric.buildActivity(AboutActivity_.class, next).setup().get();
        TextView version = about.findViewById(R.id.about_version);
        assertTrue(version.getText().toString().startsWith("版本：V "));
    }

    /** The checked font size shows its white text on a colour of its own, dark enough to read it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp")
    public void theCheckedFontSizeIsReadable() throws Exception {
        // Native graphics and a fixed 360×640 dp screen make draw produce real pixels at known
        // places.
        SettingActivity_ screen = Robolectric.buildActivity(SettingActivity_.class).setup().get();
        // Checking small first and then middle means middle is checked after a change, and small
        // has been checked once before.
        tap(screen.smallFontRadio);
        tap(screen.middleFontRadio);
        int middle = colourAtCorner(screen.middleFontRadio);
        // The checked option's colour has to differ from both unchecked ones.
        assertNotEquals(colourAtCorner(screen.smallFontRadio), middle);
        assertNotEquals(colourAtCorner(screen.bigFontRadio), middle);
        // 4.5 is the lowest ratio accepted; the failure message gives the background colour in
        // hex.
        assertTrue(Integer.toHexString(middle), contrast(screen.middleFontRadio.getCurrentTextColor(), middle) >= 4.5);
    }

    /** The screen's colour inside the option's top right corner (its padding). */
    private static int colourAtCorner(View option) {
        View root = option.getRootView();
        // The whole window is drawn into one bitmap, so the pixel read includes any background
        // drawn behind the option.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        int[] at = new int[2];
        option.getLocationInWindow(at);
        // Reads 2 px in from the option's top right corner; for an option at (40, 200) with width
        // 100 that is pixel (138, 202).
        return shot.getPixel(at[0] + option.getWidth() - 2, at[1] + 2);
    }

    /** WCAG contrast ratio of two opaque colours. */
    private static double contrast(int a, int b) {
        double la = luminance(a), lb = luminance(b);
        // The lighter luminance is always the numerator, so the ratio ranges from 1 to 21; white
        // against black gives 1.05 / 0.05 = 21.
        return (Math.max(la, lb) + 0.05) / (Math.min(la, lb) + 0.05);
    }

    private static double luminance(int c) {
        // The three weights add up to 1, so a white colour has luminance 1 and black 0.
        double[] weight = {0.2126, 0.7152, 0.0722};
        int[] channel = {Color.red(c), Color.green(c), Color.blue(c)};
        double l = 0;
        for (int i = 0; i < 3; i++) {
            double s = channel[i] / 255.0;
            // Each channel is scaled to 0..1 and made linear. For white, s = 1 gives ((1 + 0.055)
            // / 1.055)^2.4 = 1, and 1 × each weight sums to 1.
            l += weight[i] * (s <= 0.03928 ? s / 12.92 : Math.pow((s + 0.055) / 1.055, 2.4));
        }
        return l;
    }
}
