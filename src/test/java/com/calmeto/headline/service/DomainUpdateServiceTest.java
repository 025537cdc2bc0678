package com.calmeto.headline.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.calmeto.headline.AppStatics;
import com.calmeto.headline.activity.StandInScreenTest;
import com.calmeto.headline.business.AvatarUrls;
import com.calmeto.headline.business.ImageType;
import com.calmeto.headline.business.ImageUrlHelper;
import com.calmeto.headline.utils.PreferenceUtils;
import com.calmeto.headline.utils.imageloader.DomainFallbackDownloader;

import java.io.IOException;
import java.io.InputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class DomainUpdateServiceTest extends StandInScreenTest {

    /** The domains go back to the code's defaults, so no later test builds a picture URL at this server. */
    @After
    public void forgetApp() {
        for (String key : new String[]{"image.domain", "avatar.domain", "avatar.domain2"}) {
            PreferenceUtils.remove("com.calmeto.headline." + key);
        }
        ImageUrlHelper.refreshImageDomain();
        AvatarUrls.refreshDomain();
        com.calmeto.headline.feed.AvatarUrls.refreshAvatarDomain();
        AppStatics.forgetApp();
    }

    private static Intent nextServiceStart(Application app) {
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            if (i.getComponent().getClassName().equals(DomainUpdateService.class.getName())
                    && !"com.calmeto.headline.dus_init".equals(i.getAction())) {
                return i;
            }
        }
        return null;
    }

    @Test
    public void tenFailedPicturesMoveTheImagesToAServerThatAnswers() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DomainFallbackDownloader downloader = new DomainFallbackDownloader(app);
        String missing = ImageUrlHelper.buildImageUrl("seed/none.jpg", ImageType.TYPE_BIGGER);
        for (int i = 0; i < 10; i++) {
            try {
                downloader.getStream(missing, null).close();
            } catch (IOException expected) {
            }
        }
        Intent start = nextServiceStart(app);
        assertNotNull("the tenth failure starts the domain update", start);

        ServiceController<DomainUpdateService> controller =
                Robolectric.buildService(DomainUpdateService.class, start).create().startCommand(0, 1);
        String self = "http://127.0.0.1:" + server.port();
        assertTrue("image domain", waitFor(() -> (self + "/").equals(ImageUrlHelper.getImageDomain())));
        assertTrue("avatar domain", waitFor(() -> (self + "/%s%s").equals(AvatarUrls.loadDomain())));

        Intent[] next = new Intent[1];
        assertTrue("both checked", waitFor(() -> (next[0] = nextServiceStart(app)) != null));
        Intent complete = next[0];
        assertEquals("com.calmeto.headline.dus_complete", complete.getAction());
        controller.withIntent(complete).startCommand(0, 2);
        assertTrue(shadowOf(controller.get()).isStoppedBySelf());

        // pictures now come from the new host
        try (InputStream in = downloader.getStream(ImageUrlHelper.buildImageUrl("seed/ad/4001.jpg", ImageType.TYPE_BIGGER), null)) {
            byte[] head = new byte[4];
            assertEquals(4, in.read(head));
            assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, head);
        }
    }
}
