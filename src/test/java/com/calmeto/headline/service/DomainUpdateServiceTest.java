/*
 * Drives DomainUpdateService under Robolectric against the local server the base class runs.
 * Service start intents are drained from the application's shadow by nextServiceStart and fed back
 * into a ServiceController by hand. The first test makes ten picture downloads fail so the service
 * starts. It then waits for the image and avatar domains to point at the local server and for a
 * "dus_complete" start that stops the service. The second test rewrites the server's config in
 * place so no server answers, checks that the probe threads stop, and restores the config in
 * finally.
 */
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

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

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
        // Each key gets the "com.calmeto.headline." prefix. The keys are removed first and then
        // every domain holder is refreshed, so the holders read back their defaults.
        for (String key : new String[]{"image.domain", "avatar.domain", "avatar.domain2"}) {
            PreferenceUtils.remove("com.calmeto.headline." + key);
        }
        ImageUrlHelper.refreshImageDomain();
        AvatarUrls.refreshDomain();
        com.calmeto.headline.feed.AvatarUrls.refreshAvatarDomain();
        AppStatics.forgetApp();
    }

    private static Intent nextServiceStart(Application app) {
        // getNextStartedService removes each intent it returns, so starts of other services and
        // "dus_init" starts are skipped and lost. The method returns null once nothing is left.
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
        // A picture path the server does not have, so each getStream throws IOException; close
        // only runs if a download succeeds.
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
        // Expected domains: the image domain is this address plus "/", and the avatar domain is
        // this address plus the "/%s%s" pattern.
        String self = "http://127.0.0.1:" + server.port();
        assertTrue("image domain", waitFor(() -> (self + "/").equals(ImageUrlHelper.getImageDomain())));
        assertTrue("avatar domain", waitFor(() -> (self + "/%s%s").equals(AvatarUrls.loadDomain())));

        Intent[] next = new Intent[1];
        // The one-element array lets the lambda keep the intent it found; waitFor keeps trying
        // until the service asks to be started again.
        assertTrue("both checked", waitFor(() -> (next[0] = nextServiceStart(app)) != null));
        Intent complete = next[0];
        assertEquals("com.calmeto.headline.dus_complete", complete.getAction());
        // Replaying the "dus_complete" start with start id 2 must make the service stop itself.
        controller.withIntent(complete).startCommand(0, 2);
        assertTrue(shadowOf(controller.get()).isStoppedBySelf());

        // pictures now come from the new host
        try (InputStream in = downloader.getStream(ImageUrlHelper.buildImageUrl("seed/ad/4001.jpg", ImageType.TYPE_BIGGER), null)) {
            // The first four bytes must be 0x89 'P' 'N' 'G', the PNG signature, so a real image
            // came from the new host.
            byte[] head = new byte[4];
            assertEquals(4, in.read(head));
            assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, head);
        }
    }

    @Test
    public void withEveryServerUnreachableTheProbingEndsAndAFailedProbeMovesOnToTheNext() throws Exception {
        // the config names two image and two avatar servers, on local ports nobody listens on
        Field app = standin.server.Store.class.getDeclaredField("app");
        app.setAccessible(true);
        JsonObject ips = ((JsonObject) app.get(server.store())).getAsJsonObject("config").getAsJsonObject("server_ips");
        // A deep copy keeps the original server lists, so finally can put them back even if an
        // assertion fails.
        JsonObject seed = ips.deepCopy();
        JsonArray photo = new JsonArray();
        JsonArray avatar = new JsonArray();
        for (int i = 0; i < 2; i++) {
            // ServerSocket(0) takes a free port and closes it when the try block ends, so each URL
            // names a port that was free and is no longer listened on. Each pass adds one image
            // URL and one avatar URL on the same port.
            try (ServerSocket closed = new ServerSocket(0)) {
                photo.add("http://127.0.0.1:" + closed.getLocalPort());
                avatar.add("http://127.0.0.1:" + closed.getLocalPort() + "/%s%s");
            }
        }
        ips.add("photo_servers", photo);
        ips.add("avatar_servers", avatar);
        try {
            Application application = RuntimeEnvironment.getApplication();
            DomainUpdateService.start(application);
            ServiceController<DomainUpdateService> controller =
                    Robolectric.buildService(DomainUpdateService.class, nextServiceStart(application)).create().startCommand(0, 1);
            assertTrue("config fetched", waitForAnswers());
            // the probes (each a thread of NetworkProbe) end once every server failed
            Set<Thread> probes = new HashSet<>();
            // Every ProbeThread seen for the first time pushes quietUntil one second ahead. The
            // loop ends after a full second with no new probe, or at the 10-second cap.
            long end = System.currentTimeMillis() + 10000;
            long quietUntil = System.currentTimeMillis() + 1000;
            while (System.currentTimeMillis() < quietUntil && System.currentTimeMillis() < end) {
                for (Thread t : Thread.getAllStackTraces().keySet()) {
                    if (t.getClass().getSimpleName().equals("ProbeThread") && probes.add(t)) {
                        quietUntil = System.currentTimeMillis() + 1000;
                    }
                }
            }
            // This passes only if the loop ended through the quiet second and not through the
            // 10-second cap.
            assertTrue("probing ended, " + probes.size() + " probes", System.currentTimeMillis() >= quietUntil);
            // Two image and two avatar servers allow at most four probes.
            assertTrue(probes.size() + " probes", probes.size() <= 4);

            // a failed probe of an image server asks for the next one, and the last one ends the chain
            DomainUpdateService.sendProcessRequest(0, 0);
            List<Integer> asked = new ArrayList<>();
            // Each start is recorded by its "url_index" and replayed into the service. The loop
            // stops after three starts, or when none comes within the wait, which must give
            // exactly the indexes 0, 1 and 2.
            for (Intent next; (next = waitForServiceStart(application)) != null && asked.size() < 3; ) {
                asked.add(next.getIntExtra("url_index", -1));
                controller.withIntent(next).startCommand(0, 2);
            }
            assertEquals(java.util.Arrays.asList(0, 1, 2), asked);
        } finally {
            ips.add("photo_servers", seed.get("photo_servers"));
            ips.add("avatar_servers", seed.get("avatar_servers"));
        }
    }

    /**
     * Checks for a new service start every 50 ms, with 3000 as the limit passed to waitFor, and
     * returns null if none appears.
     */
    private static Intent waitForServiceStart(Application app) throws InterruptedException {
        Intent[] next = new Intent[1];
        return StandInScreenTest.waitFor(() -> (next[0] = nextServiceStart(app)) != null, 3000,
                java.time.Duration.ofMillis(50)) ? next[0] : null;
    }
}
