/*
 * Runs the splash screen against the StandInServer, three times within one test, so what the first
 * launch stores carries into the next. The first launch shows the cover and fetches the launcher
 * images. The second shows them in a pager with a skip countdown, and the third taps the image to
 * open a news item. Separate tests check the switches the config request writes to preferences,
 * and that chatRoom is turned on when that request fails.
 */
package com.calmeto.headline.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.calmeto.headline.R;
import com.calmeto.headline.AppStatics;
import com.calmeto.headline.business.LauncherImageManager;
import com.calmeto.headline.utils.PreferenceUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest extends StandInScreenTest {

    @After
    public void endProcess() {
        // Screens opened with open are closed before AppStatics is reset.
        closeOpened();
        AppStatics.forgetApp();
    }


    /** Starts the splash and runs it until it starts the next screen; the host then pauses and ends it. */
    private static Intent runSplash(ActivityController<LaunchActivity_> splash, Runnable userAction) throws InterruptedException {
        // The action runs before polling, so a tap can be what makes the splash start the next
        // screen.
        if (userAction != null) userAction.run();
        // A one-element array lets the lambda keep the intent. getNextStartedActivity consumes
        // each intent, so the first non-null one must be stored when it is seen.
        Intent[] next = new Intent[1];
        assertTrue("the splash goes on", waitFor(() -> (next[0] = shadowOf(splash.get()).getNextStartedActivity()) != null));
        // Taking the splash through pause, stop and destroy ends it, so the next open starts a
        // fresh splash.
        splash.pause().stop().destroy();
        return next[0];
    }

    @Test
    public void splashShowsTheLauncherImagesCountsDownAndOpensTheMainScreenOrTheAd() throws Exception {
        // first start: the cover, while the launcher images (code 27) are fetched; the countdown leads to the main screen
        ActivityController<LaunchActivity_> first = open(LaunchActivity_.class, null);
        assertEquals(View.VISIBLE, first.get().findViewById(R.id.iv_cover).getVisibility());
        assertEquals(MainActivityNew_.class.getName(), runSplash(first, null).getComponent().getClassName());
        // The image list stored during this first run is what the second launch shows in its
        // pager.
        assertTrue("images loaded", waitFor(() -> LauncherImageManager.getImageUrls().size() == 2));

        // next start: the images in the pager and the skip countdown from the server's ad time
        ActivityController<LaunchActivity_> second = open(LaunchActivity_.class, null);
        ViewPager pager = second.get().findViewById(R.id.vp_launcher);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(View.GONE, second.get().findViewById(R.id.iv_cover).getVisibility());
        View skip = second.get().findViewById(R.id.rl_skip);
        assertEquals(View.VISIBLE, skip.getVisibility());
        assertEquals("3", ((TextView) second.get().findViewById(R.id.tv_skip_seconds)).getText().toString());
        // The return value is ignored, and the next assertion checks that the countdown moved from
        // 3 to 2.
        waitFor(() -> false == "3".equals(((TextView) second.get().findViewById(R.id.tv_skip_seconds)).getText().toString()));
        assertEquals("2", ((TextView) second.get().findViewById(R.id.tv_skip_seconds)).getText().toString());
        assertEquals(MainActivityNew_.class.getName(), runSplash(second, skip::performClick).getComponent().getClassName());

        // a tap on the splash image opens its target: type 2, a news item
        ActivityController<LaunchActivity_> third = open(LaunchActivity_.class, null);
        View image = ((ViewPager) third.get().findViewById(R.id.vp_launcher)).getChildAt(0).findViewById(R.id.view_launcher);
        // Waits until a click listener is on the image, since the tap below needs it.
        assertTrue("image shown", waitFor(image::hasOnClickListeners));
        Intent ad = runSplash(third, image::performClick);
        assertEquals(NewsDetailsActivity_.class.getName(), ad.getComponent().getClassName());
        assertEquals("1016", ad.getStringExtra("newsId"));
        assertTrue(ad.getBooleanExtra("fromSplash", false));
        // After opening the ad target, the splash finishes itself.
        assertTrue(third.get().isFinishing());
    }

    @Test
    public void configPushStoresTheRemoteSwitches() throws Exception {
        // Starting from 0 proves that the 1 waited for below was written by the config answer.
        PreferenceUtils.putInt("is_show_ad", 0);
        open(LaunchActivity_.class, null);
        assertTrue(waitFor(() -> PreferenceUtils.getInt("is_show_ad", 0) == 1));
        assertEquals(1, PreferenceUtils.getInt("show_search", -1));
        assertEquals(1, PreferenceUtils.getInt("contest_event_api", -1));
        assertEquals(0, PreferenceUtils.getInt("bind_phone", -1));
    }

    @Test
    public void whenConfigPushFailsTheChatRoomStaysOn() throws Exception {
        PreferenceUtils.putInt("chatRoom", 0);
        String port = System.getProperty("https.proxyPort");
        // Port 1 as the HTTPS proxy makes the app's HTTPS requests fail, so the config request
        // errors out.
        System.setProperty("https.proxyPort", "1");
        try {
            open(LaunchActivity_.class, null);
            // chatRoom goes from 0 to 1 even though the request failed.
            assertTrue(waitFor(() -> PreferenceUtils.getInt("chatRoom", 0) == 1));
            // is_show_ad keeps its 0, showing that no config answer was stored.
            assertEquals(0, PreferenceUtils.getInt("is_show_ad", 0));
        } finally {
            // The original proxy port is put back in finally so later tests reach the server
            // again.
            System.setProperty("https.proxyPort", port);
        }
    }
}
