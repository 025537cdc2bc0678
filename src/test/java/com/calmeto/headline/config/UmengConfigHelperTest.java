/*
 * Checks UmengConfigHelper.isForceUpdate against the app's real versionCode. The online parameter
 * is given as the system property umeng.online.updateConf, and cases cover both readable and
 * unreadable values. After each test, the @After method clears the property and AppStatics, so
 * cases do not leak into one another.
 */
package com.calmeto.headline.config;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.calmeto.headline.AppStatics;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The forced-update rule: the online parameter updateConf forces when forceFlag is 1 and this version is not newer. */
@RunWith(RobolectricTestRunner.class)
public class UmengConfigHelperTest {

    @After
    public void clearOnlineConfig() {
        // Removes the app state and the online parameter that any case set, so the next test
        // starts with neither.
        AppStatics.forgetApp();
        System.clearProperty("umeng.online.updateConf");
    }

    /**
     * A null argument leaves the property unset, which is how a missing online parameter is
     * tested. Otherwise each call overwrites the previous value.
     */
    private static boolean forced(String updateConf) {
        if (updateConf != null) {
            System.setProperty("umeng.online.updateConf", updateConf);
        }
        return UmengConfigHelper.isForceUpdate(RuntimeEnvironment.getApplication());
    }

    @Test
    public void forcedOnlyWhenFlaggedAndThisVersionIsNotNewer() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The versionCode the helper compares against, read the same way the app reads its own.
        int code = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode;

        // Worked cases with this build's code c: forceVersion c or c+5 with flag 1 forces. c−1
        // does not, because this build is newer. Flag 0 does not force even at c.
        assertEquals(true, forced("{\"forceVersion\":" + code + ",\"forceFlag\":1}"));
        assertEquals(true, forced("{\"forceVersion\":" + (code + 5) + ",\"forceFlag\":1}"));
        assertEquals(false, forced("{\"forceVersion\":" + (code - 1) + ",\"forceFlag\":1}"));
        assertEquals(false, forced("{\"forceVersion\":" + code + ",\"forceFlag\":0}"));
    }

    @Test
    public void noOrUnreadableConfigNeverForces() {
        assertEquals(false, forced(null));
        // A value without forceVersion, or a value that is not JSON, is expected to give false
        // rather than fail.
        assertEquals(false, forced("{\"forceFlag\":1}"));
        assertEquals(false, forced("not json"));
    }
}
