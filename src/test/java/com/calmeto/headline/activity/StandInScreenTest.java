package com.calmeto.headline.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.UserManager;
import com.calmeto.headline.feed.AppUserInfo;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import standin.server.StandInServer;

/**
 * Screens driven against the stand-in server: one server (fresh seed) per test class, started before the app so
 * its start-up calls reach it; answers are waited for by idling the main looper.
 */
public abstract class StandInScreenTest {

	protected static StandInServer server;

	@BeforeClass
	public static void startServer() {
		server = StandInServer.startAsProxy();
	}

	@AfterClass
	public static void stopServer() {
		server.stopAsProxy();
	}

	/** The user manager outlives the app between tests: each test starts logged out. */
	@Before
	public void loggedOut() {
		UserManager.getInstance().logout();
	}

	/** Keeps a seed user as logged in, as the login screen does with the server's answer. */
	protected static void logIn(long accountId, long longNo, String token) {
		AppUserInfo user = new AppUserInfo();
		user.account_id = accountId;
		user.long_no = longNo;
		user.token = token;
		user.name = "user" + accountId;
		UserManager.getInstance().saveUser(user);
	}

	private final List<ActivityController<?>> opened = new ArrayList<>();

	/** Starts a screen as the system does (created, started, resumed); closeOpened ends it. */
	protected <T extends Activity> ActivityController<T> open(Class<T> screen, Intent intent) {
		ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
		opened.add(controller);
		return controller;
	}

	/**
	 * Ends the screens open still, as the end of the process would: they and their fragments leave the app's event
	 * bus, which outlives the test (else they answer the next test's events).
	 */
	protected void closeOpened() {
		for (ActivityController<?> controller : opened) {
			if (!controller.get().isDestroyed()) {
				controller.pause().stop().destroy();
			}
		}
		opened.clear();
	}

	/** Another client's POST to the news API (form body) with its user's token header; answers the HTTP status. */
	protected static int postAs(String token, String path, String form) throws IOException {
		HttpURLConnection c = (HttpURLConnection) new URL("http://main.newsbackend.example/tiyu/rest/" + path).openConnection();
		c.setRequestMethod("POST");
		c.setRequestProperty("token", token);
		c.setDoOutput(true);
		try (OutputStream out = c.getOutputStream()) {
			out.write(form.getBytes(StandardCharsets.UTF_8));
		}
		return c.getResponseCode();
	}

	/** Runs the main looper (the app's Volley answers arrive on it) until the condition holds; false after 15 s. */
	public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
		return waitFor(condition, 15000, Duration.ofMillis(100));
	}

	/** Runs the main looper, letting the app's clock run on by step each round, until the condition holds or limitMillis pass. */
	public static boolean waitFor(BooleanSupplier condition, long limitMillis, Duration step) throws InterruptedException {
		long end = System.currentTimeMillis() + limitMillis;
		while (System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idleFor(step);
			if (condition.getAsBoolean()) {
				return true;
			}
			Thread.sleep(30);
		}
		return false;
	}

	/** A finger drag on a (pull-to-refresh) view from one height to another, then released. */
	public static void drag(View view, float fromY, float toY) {
		long t = SystemClock.uptimeMillis();
		float x = view.getWidth() / 2f;
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, fromY, 0));
		for (int i = 1; i <= 5; i++) {
			float y = fromY + (toY - fromY) * i / 5;
			view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x, y, 0));
		}
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, toY, 0));
	}

	/** Runs the main looper until every request the app has sent so far is answered and its answer handled. */
	public static boolean waitForAnswers() throws Exception {
		Field queue = com.android.volley.y.class.getDeclaredField("queue");
		queue.setAccessible(true);
		Field current = com.android.volley.RequestQueue.class.getDeclaredField("mCurrentRequests");
		current.setAccessible(true);
		Set<?> sent = (Set<?>) current.get(queue.get(HeadLineApp.initComponents().getRequestQueue()));
		return waitFor(() -> {
			synchronized (sent) {
				return sent.isEmpty();
			}
		});
	}

	/** A tap a moment after the last one: the app drops taps that follow another within a second. */
	protected static void tap(View view) throws InterruptedException {
		Thread.sleep(1000);
		view.performClick();
	}

	/** A tap on a list row a moment after the last tap (see tap). */
	protected static void tapRow(ListView list, int position) throws InterruptedException {
		Thread.sleep(1000);
		list.performItemClick(null, position, position);
	}

	/** The position (header rows counted) of the first row of a list that shows the text. */
	protected static int position(ListView list, String text) {
		ListAdapter adapter = list.getAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			if (texts(adapter.getView(i, null, list)).contains(text)) {
				return i;
			}
		}
		throw new AssertionError("no row shows " + text + ": " + rowTexts(list));
	}

	/** The texts a view shows (its own and its children's, shown ones only). */
	protected static List<String> texts(View view) {
		List<String> out = new ArrayList<>();
		collect(view, out);
		return out;
	}

	private static void collect(View view, List<String> out) {
		if (view == null || view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			out.add(((TextView) view).getText().toString());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), out);
			}
		}
	}

	/** The texts of every row a list's adapter makes (header and footer rows included). */
	protected static List<String> rowTexts(ListView list) {
		List<String> out = new ArrayList<>();
		ListAdapter adapter = list.getAdapter();
		for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
			out.addAll(texts(adapter.getView(i, null, list)));
		}
		return out;
	}
}
