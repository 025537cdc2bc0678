/*
 * Robolectric tests cover the person settings screen against a StandInServer shared by the whole
 * class: renaming, uploading and setting an avatar, refused replies, and logout. Before each test
 * the session is reset and account 880002 is logged in again, so the logout test's clearing does
 * not reach the others. Screens opened by a tap are picked up with follow. Results are checked in
 * three places: the server's store, UserManager's current user, and SharedPrefs.
 */
package com.calmeto.headline.activity;

import static com.calmeto.headline.activity.AccountScreens.follow;
import static com.calmeto.headline.activity.AccountScreens.logIn;
import static com.calmeto.headline.activity.AccountScreens.tapGuarded;
import static com.calmeto.headline.activity.AccountScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.TextView;

import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.R;
import com.calmeto.headline.UserManager;
import com.calmeto.headline.utils.SharedPrefs;
import com.calmeto.headline.widget.EditTextWrapper;
import com.calmeto.mqttsdk.core.MQTTAgent;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/** The person settings screen: user name, avatar, and logout. */
@RunWith(RobolectricTestRunner.class)
public class ProfileScreensTest {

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
     * Logging out first and then in again gives each test a fresh session and token, including
     * after the logout test or an expired token.
     */
    @Before
    public void loggedIn() throws Exception {
        AccountScreens.loggedOut();
        logIn("880002", "secret02");
    }

    @Test
    public void userNameIsChanged() throws Exception {
        // The controller is kept so the activity can be paused and resumed later, which makes it
        // show the changed name.
        ActivityController<PersonSettingActivity_> controller = Robolectric.buildActivity(PersonSettingActivity_.class).setup();
        PersonSettingActivity_ settings = controller.get();
        assertEquals("红魔老李", ((TextView) settings.findViewById(R.id.setting_name)).getText().toString());
        tapGuarded(settings.findViewById(R.id.name_layout));
        UserNameSetActivity_ screen = follow(settings, UserNameSetActivity_.class);
        // a name too short: the error states the rule the screen checks
        ((EditTextWrapper) screen.findViewById(R.id.set_content_name)).getEditText().setText("老");
        screen.findViewById(R.id.set_name).performClick();
        assertTrue(screen.findViewById(R.id.error_layout).isShown());
        assertEquals("昵称为2到32个字符", ((TextView) screen.findViewById(R.id.error_text)).getText().toString());
        ((EditTextWrapper) screen.findViewById(R.id.set_content_name)).getEditText().setText("老特拉福德");
        screen.findViewById(R.id.set_name).performClick();
        assertTrue(waitFor(screen::isFinishing));
        // The store holds the new name once the screen has closed on the success reply.
        assertEquals("老特拉福德", server.store().account("880002").get("name").getAsString());
        // The settings screen shows the new name only after passing through pause and resume.
        controller.pause().resume();
        assertEquals("老特拉福德", ((TextView) settings.findViewById(R.id.setting_name)).getText().toString());
    }

    @Test
    public void avatarIsUploadedAndSet() throws Exception {
        PersonSettingActivity_ settings = Robolectric.buildActivity(PersonSettingActivity_.class).setup().get();
        tapGuarded(settings.findViewById(R.id.img_layout));
        // Peeked rather than taken, so the started intent stays in place for follow. It is kept to
        // hand back to receiveResult, which matches a result to the request that started it.
        Intent windowIntent = shadowOf(settings).peekNextStartedActivityForResult().intent;
        SelectPhotosWindowActivity_ window = follow(settings, SelectPhotosWindowActivity_.class);
        pickPhoto(window);
        assertTrue(waitFor(window::isFinishing));
        // The window returns the uploaded key as filePath, and the same key must reach both the
        // store and the current user.
        String key = shadowOf(window).getResultIntent().getStringExtra("filePath");
        JsonObject account = server.store().account("880002");
        assertEquals(key, account.get("photo_path").getAsString());
        assertEquals(key, UserManager.getInstance().getUser().photo_path);

        // Delivers the window's result code and intent to the settings screen as if the window had
        // returned, which makes it show the success toast.
        shadowOf(settings).receiveResult(windowIntent, shadowOf(window).getResultCode(), shadowOf(window).getResultIntent());
        assertEquals(settings.getString(R.string.set_photo_success), ShadowToast.getTextOfLatestToast());
    }

    /** The photo window's pictures button, and a photo picked from the documents. */
    private static void pickPhoto(SelectPhotosWindowActivity_ window) throws Exception {
        // The pictures button must start an ACTION_OPEN_DOCUMENT request, which is then answered
        // with a file.
        window.findViewById(R.id.pictures).performClick();
        Intent pick = shadowOf(window).getNextStartedActivity();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        // A short byte array written to a cache file becomes the picked picture; the test only
        // needs a readable file to upload.
        byte[] photo = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 1, 2, 3, 4};
        File picked = new File(window.getCacheDir(), "picked.png");
        Files.write(picked.toPath(), photo);
        // Answers the picker's request with RESULT_OK and a file URI, as a document picker would.
        shadowOf(window).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
    }

    /** Replies that report failure (the session's token ran out: 12001) leave the user's name and photo as they were. */
    @Test
    public void failureRepliesChangeNothing() throws Exception {
        // Captured before anything is sent, to show afterwards that the refused replies left both
        // values as they were.
        String name = UserManager.getInstance().getUser().name;
        String photo = UserManager.getInstance().getUser().photo_path;
        PersonSettingActivity_ settings = Robolectric.buildActivity(PersonSettingActivity_.class).setup().get();
        // Expired after the screen is built, so only the requests that follow get the failure
        // reply.
        server.store().expireTokens("880002");
        tapGuarded(settings.findViewById(R.id.name_layout));
        UserNameSetActivity_ screen = follow(settings, UserNameSetActivity_.class);
        ((EditTextWrapper) screen.findViewById(R.id.set_content_name)).getEditText().setText("曼城蓝月");
        screen.findViewById(R.id.set_name).performClick();
        // Waits until the outstanding replies have arrived, so the checks below see the state
        // after the refusal and not before it.
        assertTrue(StandInScreenTest.waitForAnswers());
        assertEquals(name, UserManager.getInstance().getUser().name);
        // The user saved in preferences must not hold the new name either, not only the object in
        // memory.
        assertFalse(SharedPrefs.getString("com.calmeto.headline.user", "").contains("曼城蓝月"));
        assertFalse(screen.isFinishing());

        tapGuarded(settings.findViewById(R.id.img_layout));
        SelectPhotosWindowActivity_ window = follow(settings, SelectPhotosWindowActivity_.class);
        pickPhoto(window);
        // the upload goes through; the avatar is refused: the window stays open
        assertFalse(StandInScreenTest.waitFor(window::isFinishing, 5000, Duration.ofMillis(100)));
        assertEquals(photo, UserManager.getInstance().getUser().photo_path);
    }

    @Test
    public void logoutClearsTheSession() throws Exception {
        // The MQTT agent is logged in with the current user's account id and token, so that logout
        // has an MQTT session to end.
        HeadLineApp app = HeadLineApp.initComponents();
        MQTTAgent.getInstance().loginWithAuthor(app, UserManager.getInstance().getUser().account_id,
                UserManager.getInstance().getUser().token);
        List<String> broadcasts = new ArrayList<>();
        // Records each local broadcast action so the test can check that logout sends exactly one
        // logout broadcast.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcasts.add(intent.getAction());
            }
        }, new IntentFilter("com.calmeto.headline.ACTION_LOGOUT"));

        PersonSettingActivity_ settings = Robolectric.buildActivity(PersonSettingActivity_.class).setup().get();
        tapGuarded(settings.findViewById(R.id.setting_logout));
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(settings.getString(R.string.logout_alert), shadowOf(confirm).getMessage().toString());
        // The positive button confirms. Idling the main looper then runs the work the confirmation
        // posted, before the checks.
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(settings.isFinishing());
        Intent main = shadowOf(settings).getNextStartedActivity();
        assertEquals(MainActivityNew_.class.getName(), main.getComponent().getClassName());
        // The settings screen must open MainActivityNew_ with an action extra of 2.
        assertEquals(2, main.getIntExtra("action", 0));
        // Every trace of the session is checked: the user in memory, the saved user, the
        // phone-link flag and the MQTT login.
        assertNull(UserManager.getInstance().getUser());
        assertNull(SharedPrefs.getString("com.calmeto.headline.user", null));
        assertFalse(SharedPrefs.getBoolean("islinkphone", true));
        assertNull(MQTTAgent.getInstance().getCurrentLoginUserId());
        assertEquals(List.of("com.calmeto.headline.ACTION_LOGOUT"), broadcasts);
    }
}
