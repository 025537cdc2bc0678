/*
 * The test sets up a local back end, then walks the app from launch to its main screen.
 * startBackEnd starts the StandInServer proxy and a Moquette broker on a free port and publishes
 * that port as system properties. start() follows started activities for at most five screens,
 * waiting up to 15 s each, and stops at MAIN_SCREEN. It then reads list rows until two reads in a
 * row match, prints them, draws the window twice and writes a PNG. listItems and texts walk the
 * view tree to collect the rows' text.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.TextView;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.server.StandInServer;

/**
 * The start command (mvn -q test -Dtest=AppStart): the host's part of starting the app, as Android does it.
 * Starts the stand-in server and the MQTT broker, lets Robolectric create the manifest's Application, looks up the
 * launcher activity, follows each started activity to the main screen, prints what it lists and saves a screenshot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class AppStart {

    /**
     * The main screen is matched by class name as a string.
     */
    private static final String MAIN_SCREEN = "com.calmeto.headline.activity.MainActivityNew_";

    private static StandInServer server;
    private static Server broker;

    @BeforeClass
    public static void startBackEnd() throws Exception {
        server = StandInServer.startAsProxy();
        int port;
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        Properties p = new Properties();
        p.setProperty("port", String.valueOf(port));
        p.setProperty("host", "127.0.0.1");
        p.setProperty("allow_anonymous", "true");
        p.setProperty("persistence_enabled", "false");
        p.setProperty("telemetry_enabled", "false");
        p.setProperty("websocket_port", "disabled");
        broker = new Server();
        broker.startServer(new MemoryConfig(p));
        // The broker's port is only known at run time, so it is published under these property
        // names for code in the same JVM.
        System.setProperty("headline.mqtt.host", "127.0.0.1");
        System.setProperty("headline.mqtt.port", String.valueOf(port));
    }

    @AfterClass
    public static void stopBackEnd() {
        // The broker stops first, then the server proxy.
        broker.stopServer();
        server.stopAsProxy();
    }

    /**
     * Each round moves looper time by 100 ms and sleeps at least 20 ms of real time, so looper
     * time can run ahead of real time.
     */
    private static void run(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** The device's status bar, which Robolectric leaves out unless asked (its system UI has no public switch yet). */
    private static void showStatusBar() throws Exception {
        // SystemUi is reached by name and reflection, and setAccessible opens its non-public
        // members.
        Class<?> systemUi = Class.forName("org.robolectric.shadows.SystemUi");
        Method forDisplay = systemUi.getDeclaredMethod("systemUiForDefaultDisplay");
        Method setBehavior = systemUi.getDeclaredMethod("setStatusBarBehavior",
                Class.forName("org.robolectric.shadows.SystemUi$StatusBarBehavior"));
        Field standard = systemUi.getDeclaredField("STANDARD_STATUS_BAR");
        forDisplay.setAccessible(true);
        setBehavior.setAccessible(true);
        standard.setAccessible(true);
        // The method and field are static, so null is passed as the target.
        setBehavior.invoke(forDisplay.invoke(null), standard.get(null));
    }

    @Test
    public void start() throws Exception {
        showStatusBar();
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        // The launch intent comes from the manifest's launcher activity. If there is none, it is
        // null, the loop does not run and the check below fails.
        Intent intent = pm.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
        Activity activity = null;
        // Five screens is the most the walk follows before it gives up.
        for (int screens = 0; screens < 5 && intent != null; screens++) {
            String component = intent.getComponent().getClassName();
            System.out.println("Screen: " + component);
            // asSubclass throws if the named class is not an Activity.
            activity = Robolectric.buildActivity(Class.forName(component).asSubclass(Activity.class), intent).setup().get();
            if (component.equals(MAIN_SCREEN)) {
                break;
            }
            // The intent is reset so the wait below ends only on a new start. If none comes within
            // 15 s, it stays null and the walk stops.
            intent = null;
            for (long end = System.currentTimeMillis() + 15000; intent == null && System.currentTimeMillis() < end; ) {
                run(200);
                intent = shadowOf(activity).getNextStartedActivity();
            }
        }
        if (activity == null || !activity.getClass().getName().equals(MAIN_SCREEN)) {
            throw new AssertionError("the main screen did not show");
        }
        // the list's rows once they settle (the same on two looks), past its first row
        List<String> items = new ArrayList<String>();
        List<String> before = null;
        // before takes the last read at the end of each round, and the loop stops when two reads
        // match with more than one row. For example, reads of [], [a], [a, b], [a, b] stop at the
        // fourth. If 15 s pass, the last read is kept.
        for (long end = System.currentTimeMillis() + 15000; System.currentTimeMillis() < end; before = items) {
            run(300);
            items = new ArrayList<String>();
            listItems(activity.getWindow().getDecorView(), items);
            if (items.size() > 1 && items.equals(before)) break;
        }
        System.out.println("Showing: " + activity.getClass().getName() + ", its list holds " + items.size() + " rows:");
        for (String item : items) {
            System.out.println("  " + item);
        }
        View decor = activity.getWindow().getDecorView();
        // The bitmap takes the window's measured size, which follows the 360x640dp qualifiers.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        run(600); // a second frame: the images fade in from the first frame drawn on
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory.
        File png = new File("target/start-screen.png");
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
        // The screenshot is written even when nothing was listed, before the test fails.
        if (items.isEmpty()) {
            throw new AssertionError("the main screen lists nothing");
        }
    }

    /** The texts of the rows of every shown list under the view (each row's texts joined). */
    private static void listItems(View view, List<String> items) {
        Rect onScreen = new Rect();
        // A list counts only when it is shown and part of it is on screen, so lists on hidden
        // pages are left out.
        if (view instanceof AbsListView && view.isShown() && view.getGlobalVisibleRect(onScreen)) {
            Adapter adapter = ((AbsListView) view).getAdapter();
            AbsListView list = (AbsListView) view;
            // getView with a null convertView builds a new row for every adapter item, including
            // rows off screen.
            for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
                StringBuilder row = new StringBuilder();
                texts(adapter.getView(i, null, list), row);
                // Rows without any text are skipped.
                if (row.length() > 0) items.add(row.toString());
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) listItems(group.getChildAt(i), items);
        }
    }

    private static void texts(View view, StringBuilder row) {
        // Only visible TextViews count, and their text is trimmed; blank texts are skipped.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            CharSequence t = ((TextView) view).getText();
            if (t != null && t.toString().trim().length() > 0) {
                // Texts in one row are joined with " | ", so "A" and "  B " become "A | B".
                if (row.length() > 0) row.append(" | ");
                row.append(t.toString().trim());
            }
        } else if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i), row);
        }
    }
}
