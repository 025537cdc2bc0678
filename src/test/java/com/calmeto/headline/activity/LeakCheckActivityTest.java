/*
 * Builds LeakCheckActivity_ from the intent its generated builder makes and recreates it, as a
 * configuration change would. It then checks that the recreated screen still shows its prompt.
 */
package com.calmeto.headline.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.calmeto.headline.AppStatics;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LeakCheckActivityTest {

    @After
    public void forgetApp() {
        // Resets AppStatics after the test.
        AppStatics.forgetApp();
    }

    @Test
    public void asksToRotateAndSurvivesTheRotation() {
        ActivityController<LeakCheckActivity_> controller = Robolectric.buildActivity(LeakCheckActivity_.class,
                LeakCheckActivity_.intentBuilder(RuntimeEnvironment.getApplication()).get()).setup();
        controller.recreate(); // the screen is rotated while the task still holds the first one
        android.view.ViewGroup content = controller.get().findViewById(android.R.id.content);
        // The content's first child must be a TextView, otherwise the cast throws instead of the
        // assertion failing.
        assertEquals("hold on for a while then rotate the screen.", ((TextView) content.getChildAt(0)).getText().toString());
    }
}
