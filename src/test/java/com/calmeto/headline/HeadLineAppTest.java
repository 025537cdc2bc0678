package com.calmeto.headline;

import com.calmeto.headline.activity.StandInScreenTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;

import com.calmeto.headline.service.DomainUpdateService;
import com.calmeto.headline.utils.UserSession;
import com.calmeto.mqttsdk.core.MQTTConfig;

import java.io.File;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class HeadLineAppTest {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.startAsProxy();
    }

    @AfterClass
    public static void stopServer() {
        server.stopAsProxy();
    }

    /**
     * Returns the result of StandInScreenTest.waitFor instead of asserting, so each caller wraps
     * it in assertTrue with its own failure message.
     */
    static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        return StandInScreenTest.waitFor(condition);
    }

    @Test
    public void onCreateFillsTheCachesFromTheServer() throws Exception {
        HeadLineApp app = (HeadLineApp) RuntimeEnvironment.getApplication();
        assertTrue(app instanceof HeadLineApp_);

        // channels: the bundled asset (type 0) at once, the server's list (code 55, type 1) when it answers
        assertTrue(app.contestChannelDao.countByType(0) > 0);
        assertTrue("server channels", waitFor(() -> app.contestChannelDao.countByType(1) > 0));
        // categories (code 17), then the first page of news of each (code 7)
        assertTrue("categories", waitFor(() -> app.getDaoSession().getNewsCategoryDao().count() > 0));
        assertTrue("news briefs", waitFor(() -> app.getDaoSession().getNewsBriefDao().count() > 0));
        // ads (code 59) kept in the session
        assertTrue("ads", waitFor(() -> UserSession.getInstance().getUser() != null));

        // The image folder is expected on external storage when it is mounted, and in the app's
        // files directory otherwise.
        File storage = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                ? Environment.getExternalStorageDirectory() : app.getFilesDir();
        assertTrue(new File(storage, "lotto/.image").isDirectory());
        assertEquals("127.0.0.1", MQTTConfig.MQTT_BROKER);
        // getNextStartedService hands back the earliest started service not yet read, so another
        // service started before DomainUpdateService would fail this check.
        Intent service = shadowOf(app).getNextStartedService();
        assertNotNull(service);
        assertEquals(DomainUpdateService.class.getName(), service.getComponent().getClassName());
    }
}
