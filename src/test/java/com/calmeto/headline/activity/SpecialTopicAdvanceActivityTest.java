/*
 * Opens the special topic screen for seeded topic ids and checks its header, grouped rows,
 * embedded match and the screens its clicks start. It also collects a topic through the menu
 * dialog, opens the stored copy while the server is stopped, and removes it from the collection
 * again. An unknown id only shows a toast, while a non-numeric id makes the screen leave for the
 * main screen. The class's own open and position take other parameters than the base ones; screens
 * built here are not added to the list that closeOpened ends.
 */
package com.calmeto.headline.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;

import com.calmeto.headline.R;
import com.calmeto.headline.db.NewsDetailDataHelper;

import de.greenrobot.db.NewsDetailData;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/** Job 20: a special topic with its header, grouped news and embedded match; collect and errors. */
@RunWith(RobolectricTestRunner.class)
public class SpecialTopicAdvanceActivityTest extends StandInScreenTest {

	private static SpecialTopicAdvanceActivity_ open(Intent intent) {
		// setup() runs create, start and resume; the screen's request starts there, and callers
		// wait for topicData.
		return Robolectric.buildActivity(SpecialTopicAdvanceActivity_.class, intent).setup().get();
	}

	private static Intent topic(String id) {
		// newsId is passed as a String, so a non-numeric value such as "abc" can be sent.
		return SpecialTopicAdvanceActivity_.createIntent(RuntimeEnvironment.getApplication()).extra("newsId", id).get();
	}

	private static int position(SpecialTopicAdvanceActivity_ screen, String text) {
		ListAdapter adapter = screen.listView.getAdapter();
		// Rows are built with getView and a null convertView, so every adapter position is
		// checked, not just the visible ones; the first match wins.
		for (int i = 0; i < adapter.getCount(); i++) {
			if (texts(adapter.getView(i, null, screen.listView)).contains(text)) {
				return i;
			}
		}
		throw new AssertionError("no row shows " + text);
	}

	@Test
	public void aTopicShowsItsHeaderGroupsAndMatch() throws Exception {
		SpecialTopicAdvanceActivity_ screen = open(topic("5001"));
		// topicData being set is the sign that the server's answer has been handled.
		assertTrue(waitFor(() -> screen.topicData != null));

		assertEquals("英超争冠之路", screen.titleView.getText().toString());
		assertEquals("专题", screen.topicTypeView.getText().toString());
		List<String> contest = texts(screen.topicContent);
		assertTrue(contest.toString(), contest.contains("北岸联") && contest.contains("西港城"));
		List<String> rows = rowTexts(screen.listView);
		// A group heading's index has to come before the index of a news row in that group.
		assertTrue(rows.toString(), rows.indexOf("焦点战报") < rows.indexOf("北岸联客场逆转，三分差追上榜首"));
		assertTrue(rows.toString(), rows.indexOf("转会动态") < rows.indexOf("转会窗口：西港城签下年轻中场"));

		int at = position(screen, "门将零封六场，追平俱乐部纪录");
		// performItemClick is called with no view; position and id are both the row's index.
		screen.listView.performItemClick(null, at, at);
		Intent news = shadowOf(screen).getNextStartedActivity();
		assertEquals(NewsDetailsActivity_.class.getName(), news.getComponent().getClassName());
		assertEquals("1007", news.getStringExtra("newsId"));

		// The match is the first child of the topic content.
		screen.topicContent.getChildAt(0).performClick();
		Intent match = shadowOf(screen).getNextStartedActivity();
		assertEquals(EventItemActivity_.class.getName(), match.getComponent().getClassName());
		// contest_id is read as a long; 0 is only the default if the extra is missing.
		assertEquals(7001L, match.getLongExtra("contest_id", 0));
	}

	@Test
	public void aCollectedTopicOpensFromItsStoredCopy() throws Exception {
		SpecialTopicAdvanceActivity_ screen = open(topic("5002"));
		assertTrue(waitFor(() -> screen.topicData != null));
		screen.findViewById(R.id.header_right_icon).performClick();
		// Collecting stores the topic's data in the local database under its id, 5002.
		click(ShadowDialog.getLatestDialog(), "收藏");
		NewsDetailData stored = NewsDetailDataHelper.getDao().load(5002L);
		// The stored row keeps -1 in content_client_type.
		assertEquals(Integer.valueOf(-1), stored.content_client_type);
		assertEquals(1, NewsDetailDataHelper.getCollectedList().size());

		// the collection opens it again: shown at once from the copy, without the server
		server.stop();
		Intent fromCollect = SpecialTopicAdvanceActivity_.createIntent(RuntimeEnvironment.getApplication())
				.extra("fromCollect", true).extra("newsDetail", stored).get();
		SpecialTopicAdvanceActivity_ again = open(fromCollect);
		// Checked right after setup with no wait, so the title comes from the copy and not from an
		// answer.
		assertEquals("CBA季后赛", again.titleView.getText().toString());
		assertTrue(rowTexts(again.listView).contains("东港队签约新外援"));
		// A new server is kept in the shared field, which the class-level stop method ends after
		// the last test.
		server = StandInServer.startAsProxy();

		again.findViewById(R.id.header_right_icon).performClick();
		click(ShadowDialog.getLatestDialog(), "取消收藏");
		// Uncollecting from the reopened copy deletes the stored row.
		assertFalse(NewsDetailDataHelper.existsById(5002L));
	}

	@Test
	public void anUnknownTopicSaysSoAndAMissingIdLeavesForTheMainScreen() throws Exception {
		SpecialTopicAdvanceActivity_ screen = open(topic("5999"));
		assertTrue(waitFor(() -> "专题不存在".equals(ShadowToast.getTextOfLatestToast())));
		// The unknown id leaves the screen open.
		assertFalse(screen.isFinishing());

		SpecialTopicAdvanceActivity_ noId = open(topic("abc"));
		// isFinishing is polled because the screen decides to leave only after it runs.
		assertTrue(waitFor(noId::isFinishing));
		assertEquals(MainActivityNew_.class.getName(), shadowOf(noId).getNextStartedActivity().getComponent().getClassName());
	}

	private static void click(Dialog dialog, String text) {
		ArrayList<View> views = new ArrayList<>();
		// Searches the dialog's whole view tree for views showing the text and clicks the first
		// one found.
		dialog.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
		assertFalse("no " + text + " in the dialog", views.isEmpty());
		views.get(0).performClick();
	}
}
