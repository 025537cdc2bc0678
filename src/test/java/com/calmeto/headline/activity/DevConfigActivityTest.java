/*
 * Drives the developer environment screen, opened from the settings row. Choosing online and
 * confirming must save environment 2, log the user out, empty the cached briefs and finish with
 * RESULT_OK. Choosing remote is refused with a toast. Confirming the environment already checked
 * finishes with RESULT_CANCELED and saves nothing.
 */
package com.calmeto.headline.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;

import com.calmeto.headline.AppStatics;
import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.R;
import com.calmeto.headline.UserManager;
import com.calmeto.headline.utils.PreferenceUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DevConfigActivityTest extends StandInScreenTest {

    @After
    public void backToRelease() {
        AppStatics.forgetApp();
        // HeadLineApp keeps distribute statically, so it is set back to 0 for the tests that
        // follow.
        HeadLineApp.setDistribute(0);
    }

    /** The settings' environment row opens the developer screen. */
    private static DevConfigActivity_ openFromSettings() {
        SettingActivity_ settings = Robolectric.buildActivity(SettingActivity_.class).setup().get();
        settings.findViewById(R.id.changeenvironment).performClick();
        // The screen is built from the intent the settings row started, so it gets the same extras
        // as in the app.
        Intent next = shadowOf(settings).getNextStartedActivity();
        return Robolectric.buildActivity(DevConfigActivity_.class, next).setup().get();
    }

    @Test
    public void switchingToOnlineLogsOutAndDropsTheCachedNews() throws Exception {
        HeadLineApp app = HeadLineApp.initComponents();
        // The app's startup fetch fills the brief table; waiting for it makes the later zero count
        // show a deletion.
        assertTrue("news cached at start", waitFor(() -> app.getDaoSession().getNewsBriefDao().count() > 0));
        logIn(10001, 880001, "tok-10001");

        DevConfigActivity_ screen = openFromSettings();
        // The screen opens with onoff checked.
        assertTrue(((RadioButton) screen.findViewById(R.id.onoff)).isChecked());
        ((RadioButton) screen.findViewById(R.id.online)).setChecked(true);
        screen.findViewById(R.id.sure).performClick();

        // The switch saves environment 2 while distribute stays 0.
        assertEquals(2, PreferenceUtils.getInt("environment_switch", 0));
        assertEquals(0, HeadLineApp.getDistribute());
        assertFalse(UserManager.getInstance().isLoggedIn());
        // Switching empties the brief table.
        assertEquals(0, app.getDaoSession().getNewsBriefDao().count());
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void remoteIsRefusedAndTheSameEnvironmentChangesNothing() {
        DevConfigActivity_ screen = openFromSettings();
        ((RadioButton) screen.findViewById(R.id.remote)).setChecked(true);
        screen.findViewById(R.id.sure).performClick();
        // Remote is refused without finishing, so the same screen takes the next choice.
        assertEquals("此选项暂时无效", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        ((RadioButton) screen.findViewById(R.id.onoff)).setChecked(true);
        screen.findViewById(R.id.sure).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        // Re-choosing the current environment finishes without a result and leaves the preference
        // at its default of 0.
        assertEquals(0, PreferenceUtils.getInt("environment_switch", 0));
    }
}
