/*
 * Tests the my-subscriptions, add-subscriptions and source page screens, both logged in, when
 * follows go to the server, and logged out, when they are kept in the local SubscribeHelper
 * database. Helpers chain the screens as a user would: mySubscriptions, then addScreen through its
 * "+" icon, then sourcePage from a tapped row; each waits for its data before returning. Before
 * each test the first-visit preference is set to true, and tests that need a later visit set it to
 * false. Server-side follows are read from the server's store, and local ones from the database.
 */
package com.calmeto.headline.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.calmeto.headline.R;
import com.calmeto.headline.db.SubscribeHelper;
import com.calmeto.headline.utils.SharedPrefs;

import de.greenrobot.db.Subscribe;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs 25 (my subscriptions, logged in and out), 26 (add subscriptions) and 27 (a source's page with follow and
 * unfollow). Seed: 10001 follows 头条体育 (90001), 10002 篮球前线 (90002), 10003 nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionsTest extends StandInScreenTest {

	/** The first-visit flag is kept in the app's preferences, which outlive a test. */
	@Before
	public void firstVisit() {
		// commit makes the flag readable before a screen is built.
		SharedPrefs.putBoolean("firstSubscribe", true);
		SharedPrefs.commit();
	}

	private static SubscriptedActivity_ mySubscriptions() {
		// An explicit intent to the screen; setup brings it to resumed, which starts loading.
		return Robolectric.buildActivity(SubscriptedActivity_.class,
				new Intent(RuntimeEnvironment.getApplication(), SubscriptedActivity_.class)).setup().get();
	}

	private static List<String> loaded(SubscriptedActivity_ screen) throws Exception {
		// The loading dialog closing is the sign the list's data was handled; the rows are read
		// only after that.
		assertTrue(waitFor(() -> !screen.loadingDialog.isShowing()));
		return rowTexts(screen.subscriptionList);
	}

	/** "+" on my subscriptions opens the add screen. */
	private static SubscriptingActivity_ addScreen(SubscriptedActivity_ mine) throws Exception {
		// tap waits a second, so this click is not dropped after an earlier tap.
		tap(mine.findViewById(R.id.header_addSub_icon));
		Intent next = shadowOf(mine).getNextStartedActivity();
		assertEquals(SubscriptingActivity_.class.getName(), next.getComponent().getClassName());
		SubscriptingActivity_ add = Robolectric.buildActivity(SubscriptingActivity_.class, next).setup().get();
		// The add screen is ready once all four seeded sources are loaded.
		assertTrue(waitFor(() -> add.selectedSubscribes.size() == 4));
		return add;
	}

	/** A tap on a source of the add screen opens its page. */
	private static SubscriptionDetaisActivity_ sourcePage(SubscriptingActivity_ add, String name) throws Exception {
		// position returns the adapter position, which tapRow passes to performItemClick.
		tapRow(add.listView, position(add.listView, name));
		Intent next = shadowOf(add).getNextStartedActivity();
		SubscriptionDetaisActivity_ page = Robolectric.buildActivity(SubscriptionDetaisActivity_.class, next).setup().get();
		// The page's news list being filled shows its answer was handled.
		assertTrue(waitFor(() -> !page.briefs.isEmpty()));
		return page;
	}

	@Test
	public void loggedInMySubscriptionsListTheFollowedSources() throws Exception {
		logIn(10001, 880001, "tok-10001");
		SubscriptedActivity_ screen = mySubscriptions();
		List<String> rows = loaded(screen);
		// The followed source's row also shows its news, so one of its titles is among the rows
		// too.
		assertTrue(rows.toString(), rows.contains("头条体育"));
		assertTrue(rows.toString(), rows.contains("北岸联客场逆转，三分差追上榜首"));
		assertFalse(rows.toString(), rows.contains("篮球前线"));

		// a long press offers to cancel it
		deleteRow(screen, "头条体育");
		// Polled because the delete reaches the server before the list empties.
		assertTrue(waitFor(() -> rowTexts(screen.subscriptionList).isEmpty()));
		assertTrue(server.store().followedBy(10001).isEmpty());
		assertEquals(View.VISIBLE, screen.noDataImage.getVisibility());
	}

	private static void deleteRow(SubscriptedActivity_ screen, String name) throws Exception {
		// The long click listener is called directly with the row's position and no view; the id
		// passed is 0.
		screen.subscriptionList.getOnItemLongClickListener().onItemLongClick(screen.subscriptionList, null,
				position(screen.subscriptionList, name), 0);
		// A second passes before the confirm button is clicked, the same gap that tap leaves.
		Thread.sleep(1000);
		((AlertDialog) screen.deleteDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Runs the work queued on the main looper, so the delete's effects are handled before the
		// caller checks.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Logged out, the first visit keeps the ranked sources on the phone; later visits list the kept ones. */
	@Test
	public void loggedOutMySubscriptionsAreKeptOnThePhone() throws Exception {
		List<String> first = loaded(mySubscriptions());
		// Logged out on a first visit, all four ranked sources are listed and kept in the
		// database.
		assertTrue(first.toString(), first.containsAll(Arrays.asList("头条体育", "篮球前线", "转会观察", "数据看台")));
		assertEquals(4, SubscribeHelper.getDao().count());

		SubscriptedActivity_ again = mySubscriptions();
		assertTrue(loaded(again).contains("转会观察"));
		// The second visit lists the kept rows; deleting one removes it from the database, 4
		// becoming 3.
		deleteRow(again, "转会观察");
		assertFalse(rowTexts(again.subscriptionList).contains("转会观察"));
		assertEquals(3, SubscribeHelper.getDao().count());
		// A new screen reads the database again and no longer lists the deleted source.
		assertFalse(loaded(mySubscriptions()).contains("转会观察"));
	}

	@Test
	public void addingSourcesFollowsThemOnTheServer() throws Exception {
		logIn(10002, 880002, "tok-10002");
		SubscriptingActivity_ add = addScreen(mySubscriptions());
		List<String> rows = rowTexts(add.listView);
		assertTrue(rows.toString(), rows.containsAll(Arrays.asList("头条体育", "篮球前线", "转会观察", "数据看台")));
		// A loading footer would show this text; its absence means the list does not start a load
		// that never ends.
		assertFalse("the list has no pull-to-refresh: no endless loading", rows.contains("正在加载..."));
		// Seed user 10002 follows only 篮球前线, so only the second source is flagged as followed.
		assertTrue(add.selectedSubscribes.get(1).getRecord_flag());
		assertFalse(add.selectedSubscribes.get(2).getRecord_flag());

		ListView list = add.listView;
		// The row's own subscribe button is clicked, not the row, so no source page opens.
		list.getAdapter().getView(position(list, "转会观察"), null, list).findViewById(R.id.subscripting_item_sub).performClick();
		// The follow for 90003 is awaited in the server's store first, and the success toast
		// afterwards.
		assertTrue(waitFor(() -> server.store().followedBy(10002).contains("90003")));
		// the server stores the follow before the app has its answer
		assertTrue(waitFor(() -> "订阅成功".equals(ShadowToast.getTextOfLatestToast())));

		add.findViewById(R.id.header_addAllSub_icon).performClick();
		assertTrue(waitFor(() -> "全部订阅成功".equals(ShadowToast.getTextOfLatestToast())));
		// Subscribing to all leaves this user following all four sources on the server.
		assertEquals(4, server.store().followedBy(10002).size());
		List<String> mine = loaded(mySubscriptions());
		assertTrue(mine.toString(), mine.containsAll(Arrays.asList("头条体育", "篮球前线", "转会观察", "数据看台")));
	}

	@Test
	public void loggedOutAddingKeepsTheSourceOnThePhone() throws Exception {
		// With the first visit already over, the database starts without the four ranked sources,
		// so adding one and removing it again leaves 0 rows.
		SharedPrefs.putBoolean("firstSubscribe", false);
		SharedPrefs.commit();
		SubscriptingActivity_ add = addScreen(mySubscriptions());
		ListView list = add.listView;
		View row = list.getAdapter().getView(position(list, "数据看台"), null, list);
		row.findViewById(R.id.subscripting_item_sub).performClick();
		// The newly kept source comes first in the recent list.
		assertEquals("90004", SubscribeHelper.getRecent().get(0).getUser_id());
		row.findViewById(R.id.subscripting_item_sub).performClick();
		// A second click on the same button removes the source again.
		assertEquals(0, SubscribeHelper.getDao().count());
	}

	/** Job 27: a source's page shows who it is and its news; follow and unfollow reach the server. */
	@Test
	public void aFollowedSourceShowsInMySubscriptionsAfterReopening() throws Exception {
		logIn(10003, 880003, "tok-10003");
		SubscriptedActivity_ mine = mySubscriptions();
		// Seed user 10003 follows nothing, so the list is empty and the no-data image shows.
		assertTrue(loaded(mine).isEmpty());
		assertEquals(View.VISIBLE, mine.noDataImage.getVisibility());

		SubscriptionDetaisActivity_ page = sourcePage(addScreen(mine), "转会观察");
		assertEquals("转会观察", page.nameView.getText().toString());
		assertEquals("转会窗口的每一笔交易", page.aboutView.getText().toString());
		assertTrue(rowTexts(page.listView).contains("转会窗口：西港城签下年轻中场"));

		tap(page.followButton);
		assertTrue(waitFor(() -> "订阅成功".equals(ShadowToast.getTextOfLatestToast())));
		// Exactly one follow is on the server after the page's follow.
		assertEquals(Arrays.asList("90003"), server.store().followedBy(10003));
		// A new my-subscriptions screen lists the source followed from the page.
		assertTrue(loaded(mySubscriptions()).contains("转会观察"));

		tap(page.followButton);
		// The same button unfollows on its second tap, which leaves the server list empty.
		assertTrue(waitFor(() -> "已取消订阅".equals(ShadowToast.getTextOfLatestToast())));
		assertTrue(server.store().followedBy(10003).isEmpty());
	}

	/** Replies that report failure (the session's token was replaced: 12001): a follow changes nothing, the list's loading dialog goes. */
	@Test
	public void failureRepliesChangeNothing() throws Exception {
		logIn(10003, 880003, "tok-10003");
		SubscriptionDetaisActivity_ page = sourcePage(addScreen(mySubscriptions()), "转会观察");
		// The page was opened with the valid token; the user is saved again with another token, so
		// the follow goes out with a token the server does not hold.
		logIn(10003, 880003, "tok-10003-old");
		tap(page.followButton);
		// All requests sent so far are answered and their answers handled before the checks.
		assertTrue(waitForAnswers());
		assertFalse(page.followed);
		assertNotEquals("订阅成功", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(page).getResultIntent());
		// The button still shows the add icon it was created from.
		assertEquals(R.drawable.ic_add_white_24dp, shadowOf(page.followButton.getDrawable()).getCreatedFromResId());

		assertTrue(loaded(mySubscriptions()).isEmpty());
		// Waits for every request from the new screen too, so none is still pending when the test
		// ends.
		assertTrue(waitForAnswers());
	}

	@Test
	public void aTapOnTheFeedOpensThatNews() throws Exception {
		logIn(10003, 880003, "tok-10003");
		SubscriptionDetaisActivity_ page = sourcePage(addScreen(mySubscriptions()), "头条体育");
		// each of its articles once, when the page has its answers
		assertTrue(waitForAnswers());
		assertEquals(1, Collections.frequency(rowTexts(page.listView), "门将零封六场，追平俱乐部纪录"));
		int at = position(page.listView, "门将零封六场，追平俱乐部纪录");
		page.listView.performItemClick(null, at, at);
		// The news id travels as the string "1007".
		assertEquals("1007", shadowOf(page).getNextStartedActivity().getStringExtra("newsId"));
	}

	@Test
	public void loggedOutFollowKeepsTheSourceOnThePhone() throws Exception {
		// With the first visit over, the database starts empty, so following and unfollowing
		// leaves 0 rows.
		SharedPrefs.putBoolean("firstSubscribe", false);
		SharedPrefs.commit();
		SubscriptionDetaisActivity_ page = sourcePage(addScreen(mySubscriptions()), "篮球前线");
		tap(page.followButton);
		// Logged out, the follow keeps the source's id, 90002, at the head of the recent list.
		assertEquals("90002", SubscribeHelper.getRecent().get(0).getUser_id());
		tap(page.followButton);
		assertEquals(0, SubscribeHelper.getDao().count());
	}
}
