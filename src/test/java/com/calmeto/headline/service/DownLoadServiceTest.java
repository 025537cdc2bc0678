/*
 * Follows an app-install ad from the feed to a finished download under Robolectric. The test waits
 * until the user session holds an ad of type 2 whose android_uri points at the local server. It
 * renders that ad as a HeadlineAdapter row and registers DownLoadService's binder through the
 * application shadow so that binding reaches it. It then clicks install and accepts the confirm
 * dialog, waits for the package installer intent, and compares the saved file with the bytes the
 * server serves.
 */
package com.calmeto.headline.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.calmeto.headline.AppStatics;
import com.calmeto.headline.activity.StandInScreenTest;
import com.calmeto.headline.R;
import com.calmeto.headline.adapter.HeadlineAdapter;
import com.calmeto.headline.feed.AdItem;
import com.calmeto.headline.model.AdData;
import com.calmeto.headline.utils.UserSession;
import com.calmeto.headline.views.CircleProgressView;

import de.greenrobot.db.Headline;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DownLoadServiceTest extends StandInScreenTest {

    @After
    public void forgetApp() {
        AppStatics.forgetApp();
    }

    /**
     * The private "progress" int of the view is read by reflection, so the check relies on that
     * field's name.
     */
    private static int progressOf(CircleProgressView view) throws ReflectiveOperationException {
        Field f = CircleProgressView.class.getDeclaredField("progress");
        f.setAccessible(true);
        return f.getInt(view);
    }

    @Test
    public void anAppAdDownloadsItsPackageWithProgress() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // External storage is marked as mounted because the download is expected under the
        // external storage directory.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // the ads the app fetched at start (code 59): the feed shows an app's ad with an install button
        String self = "http://127.0.0.1:" + server.port() + "/";
        // The ads come in after the app starts, so waitFor polls until an app ad (ad_type 2)
        // served from this server is present.
        assertTrue(waitFor(() -> UserSession.getInstance().getUser() != null
                && UserSession.getInstance().getUser().getData().getAds().stream()
                        .anyMatch(a -> a.ad_type == 2 && a.android_uri.startsWith(self))));
        AdData appAd = UserSession.getInstance().getUser().getData().getAds().stream()
                .filter(a -> a.ad_type == 2).findFirst().get();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HeadlineAdapter feed = new HeadlineAdapter(host);
        List<Headline> rows = new ArrayList<Headline>();
        rows.add(AdItem.fromAdData(appAd));
        feed.setHeadlines(rows);
        // The row is asked for at position 1 while the ad is the only headline set.
        View row = feed.getView(1, null, new FrameLayout(host));
        TextView install = row.findViewById(R.id.tv_install_or_open);
        CircleProgressView progress = row.findViewById(R.id.circle_progress_view);
        assertEquals(host.getString(R.string.install), install.getText().toString());

        // the system binds the app to its download service
        DownLoadService service = Robolectric.buildService(DownLoadService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DownLoadService.class),
                service.onBind(new Intent(app, DownLoadService.class)));

        install.performClick();
        // not on wifi: the app asks first
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Running the main looper's pending work lets the click's effects reach the views before
        // their visibility is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals(View.INVISIBLE, install.getVisibility());

        // The expected path is "downPath/" plus the URL-encoded android_uri under external
        // storage; the one-argument encode uses the platform's default charset.
        File file = new File(Environment.getExternalStorageDirectory(), "downPath/" + URLEncoder.encode(appAd.android_uri));
        Intent[] installer = new Intent[1];
        // The installer intent appears only once the download has finished, so waitFor polls for
        // it.
        assertTrue("installer", waitFor(() -> (installer[0] = shadowOf(app).getNextStartedActivity()) != null));
        assertEquals(Intent.ACTION_VIEW, installer[0].getAction());
        assertEquals("application/vnd.android.package-archive", installer[0].getType());
        assertEquals(file.getAbsolutePath(), installer[0].getData().getPath());
        assertEquals(100, progressOf(progress));
        // The package is fetched again from the server so the saved file can be compared with it
        // byte for byte.
        byte[] served = new URL(appAd.android_uri).openStream().readAllBytes();
        assertTrue(Arrays.equals(served, Files.readAllBytes(file.toPath())));
    }
}
