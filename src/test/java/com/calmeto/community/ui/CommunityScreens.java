package com.calmeto.community.ui;

import com.calmeto.headline.activity.StandInScreenTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.TextView;

import com.calmeto.community.ViewIds;
import com.calmeto.community.ui.photo.CBSPhotoSelectActivity;
import com.calmeto.community.util.ClickThrottle;
import com.calmeto.community.util.PrefsUtil;
import com.calmeto.community.util.UserStateUtil;
import com.calmeto.headline.AppStatics;
import com.calmeto.headline.UserManager;
import com.calmeto.headline.feed.AppUserInfo;
import com.calmeto.headline.utils.ShareUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pellezo.librarybase.net.VolleyManager;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;

/**
 * What the community screens' tests share: a stand-in server per test, a signed-in user as the app's login leaves it,
 * the screens a test opens (destroyed after it, as they stay registered on the app's event bus otherwise), waiting
 * for the answers, and the static state the app keeps per process put back after each test.
 */
public abstract class CommunityScreens {

    protected static StandInServer server;

    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Each test begins from the seed state, signed in as 看球小王 (10001). */
    @Before
    public void startServerAndSignIn() throws Exception {
        forgetCachedPreferences();
        server = StandInServer.startAsProxy();
        aSecondLater();
        signIn(10001, 880001, "看球小王", "tok-10001");
    }

    /**
     * The screens refuse a tap that comes within a second (three for publishing) of the last one they took, by the
     * wall clock (ClickThrottle); a user's next tap comes later. Forgets the last tap instead of sleeping.
     */
    protected static void aSecondLater() throws Exception {
        Field last = ClickThrottle.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
    }

    @After
    public void closeScreens() throws Exception {
        for (ActivityController<?> c : opened) {
            VolleyManager.getInstance(c.get()).cancelAll(c.get());
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
        // The community's request queue lives as long as the process and holds back a request while another
        // with the same address (without the query) is in flight; an answer still on its way when the test ends
        // would be dropped with the test's main looper and hold back every later one. So let them all land.
        settle();
        signOut();
        server.stopAsProxy();
        forgetCachedPreferences();
    }

    /**
     * Besides what the app keeps in statics (AppStatics), the community's preference helper keeps the first
     * application's preferences, the share helper the WeChat handle made with the application that shared first;
     * each test has its own application (a fresh install), so the next test must open its own.
     */
    static void forgetCachedPreferences() throws Exception {
        AppStatics.forgetApp();
        Field prefs = PrefsUtil.class.getDeclaredField("prefs");
        prefs.setAccessible(true);
        prefs.set(null, null);
        ShareUtils.wxApi = null;
    }

    /** Waits until every community request sent so far has been answered and its answer handled. */
    protected static void settle() throws Exception {
        Field queueField = VolleyManager.class.getDeclaredField("requestQueue");
        queueField.setAccessible(true);
        Object queue = queueField.get(null);
        if (queue != null) {
            Field current = queue.getClass().getDeclaredField("mCurrentRequests");
            current.setAccessible(true);
            Set<?> inFlight = (Set<?>) current.get(queue);
            waitFor("the community's requests to land", () -> {
                synchronized (inFlight) {
                    return inFlight.isEmpty();
                }
            });
        }
    }

    /** The user the app's login saved. */
    protected static void signIn(long id, long longNo, String name, String token) {
        UserStateUtil.getInstance().clearUser();
        AppUserInfo u = new AppUserInfo();
        u.account_id = id;
        u.long_no = longNo;
        u.name = name;
        u.token = token;
        UserManager.getInstance().saveUser(u);
    }

    protected static void signOut() {
        UserStateUtil.getInstance().clearUser();
        UserManager.getInstance().logout();
    }

    protected <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        return c.get();
    }

    /** Opens the screen the given one started last, as Android would. */
    protected <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(type.getSimpleName() + " not started", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return open(type, next);
    }

    /** Hands a finished screen's result back to the one that started it for that result. */
    protected static void returnResult(Activity from, Activity to) {
        ShadowActivity.IntentForResult request;
        do {
            request = shadowOf(to).getNextStartedActivityForResult();
            assertNotNull(from.getClass().getSimpleName() + " was not started for a result", request);
        } while (!from.getClass().getName().equals(request.intent.getComponent().getClassName()));
        Intent started = request.intent;
        assertTrue(from.isFinishing());
        shadowOf(to).receiveResult(started, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    protected static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        if (!StandInScreenTest.waitFor(condition)) {
            throw new AssertionError("waited in vain for " + what);
        }
    }

    /** Pictures on the device: files the gallery (MediaStore "media" provider) lists, newest first. */
    protected static void putPhotosInGallery(int count) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        MatrixCursor rows = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
        for (int i = 0; i < count; i++) {
            File f = new File(app.getFilesDir(), "DCIM/photo" + i + ".png");
            f.getParentFile().mkdirs();
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(8, 8,
                    java.awt.image.BufferedImage.TYPE_INT_RGB);
            img.setRGB(i % 8, 0, 0xff0000);
            javax.imageio.ImageIO.write(img, "png", f);
            rows.addRow(new Object[]{f.getPath()});
        }
        ContentProvider gallery = new ContentProvider() {
            @Override public boolean onCreate() { return true; }
            @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return rows; }
            @Override public String getType(Uri uri) { return null; }
            @Override public Uri insert(Uri uri, ContentValues values) { return null; }
            @Override public int delete(Uri uri, String s, String[] a) { return 0; }
            @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
        };
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, gallery);
    }

    /** In the photo picker a screen opened: ticks the first count photos and confirms. */
    protected void pickPhotos(Activity from, int count) {
        CBSPhotoSelectActivity picker = follow(from, CBSPhotoSelectActivity.class);
        AbsListView grid = (AbsListView) ((ViewGroup) picker.findViewById(ViewIds.recycler_view)).getChildAt(0);
        for (int i = 0; i < count; i++) {
            grid.getAdapter().getView(i, null, grid).findViewById(ViewIds.tv_click).performClick();
        }
        picker.findViewById(ViewIds.rl_top_option).performClick();
        returnResult(picker, from);
    }

    protected static JsonObject state() {
        return server.store().communityCopy();
    }

    protected static JsonObject byId(String list, String id) {
        for (JsonElement e : state().getAsJsonArray(list)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The last item of a server list (the newest stored). */
    protected static JsonObject newest(String list) {
        JsonArray a = state().getAsJsonArray(list);
        return a.size() == 0 ? null : a.get(a.size() - 1).getAsJsonObject();
    }

    protected static List<Object> items(Adapter adapter) {
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            out.add(adapter.getItem(i));
        }
        return out;
    }

    /** The texts the view tree shows (visible views only). */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    protected static View viewWithText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = viewWithText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Presses the button with this text in the dialog shown last. */
    protected static void pressInDialog(String button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        View b = viewWithText(dialog.getWindow().getDecorView(), button);
        assertNotNull("no " + button + " in the dialog", b);
        b.performClick();
    }
}
