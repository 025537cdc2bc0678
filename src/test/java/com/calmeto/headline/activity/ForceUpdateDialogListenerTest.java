package com.calmeto.headline.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calmeto.headline.AppStatics;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The forced-update dialog: anything but "update" (5) closes the main screen. */
@RunWith(RobolectricTestRunner.class)
public class ForceUpdateDialogListenerTest {

    @After
    public void forgetApp() {
        AppStatics.forgetApp();
    }

    @Test
    public void onlyUpdateKeepsTheAppOpen() {
        MainActivityNew_ main = Robolectric.buildActivity(MainActivityNew_.class).setup().get();
        new ForceUpdateDialogListener(main).onClick(5);
        assertFalse(main.isFinishing());
        new ForceUpdateDialogListener(main).onClick(6);
        assertTrue(main.isFinishing());
    }
}
