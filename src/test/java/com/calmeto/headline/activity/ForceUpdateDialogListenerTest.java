/*
 * Checks the forced-update path twice. End to end, system properties mark the installed version as
 * forced, and declining in the main screen's dialog finishes it. Directly,
 * ForceUpdateDialogListener.onClick is called with two choice values on the same activity.
 */
package com.calmeto.headline.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;

import com.calmeto.headline.AppStatics;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The forced-update dialog: anything but "update" (5) closes the main screen. */
@RunWith(RobolectricTestRunner.class)
public class ForceUpdateDialogListenerTest {

    @After
    public void forgetApp() {
        // Resets AppStatics so the main screen built here leaves no application state behind.
        AppStatics.forgetApp();
    }

    /** updateConf forces this version to update: the main screen's update dialog closes the app unless updated. */
    @Test
    public void theForcedUpdateDialogClosesTheAppUnlessUpdated() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The installed versionCode is read from the package manager, so the forced version always
        // matches whatever the build declares.
        int code = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode;
        // The config names the installed version as forceVersion with forceFlag 1, and the offered
        // version is one higher. For example, installed 12 gives a dialog message ending in 13.
        System.setProperty("umeng.online.updateConf", "{\"forceVersion\":" + code + ",\"forceFlag\":1}");
        System.setProperty("umeng.update.versionCode", String.valueOf(code + 1));
        try {
            MainActivityNew_ main = Robolectric.buildActivity(MainActivityNew_.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(dialog != null && dialog.isShowing());
            assertEquals("最新版本：" + (code + 1), shadowOf(dialog).getMessage().toString());
            // The negative button declines the update, which must finish the main screen.
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(main.isFinishing());
        } finally {
            // Clearing both properties in finally keeps later tests in the same JVM from seeing a
            // forced update, even when an assertion fails.
            System.clearProperty("umeng.online.updateConf");
            System.clearProperty("umeng.update.versionCode");
        }
    }

    @Test
    public void onlyUpdateKeepsTheAppOpen() {
        MainActivityNew_ main = Robolectric.buildActivity(MainActivityNew_.class).setup().get();
        new ForceUpdateDialogListener(main).onClick(5);
        assertFalse(main.isFinishing());
        // The same activity is reused, and a finished activity stays finished, so the keeping
        // choice 5 must be checked before 6.
        new ForceUpdateDialogListener(main).onClick(6);
        assertTrue(main.isFinishing());
    }
}
