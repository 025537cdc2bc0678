/*
 * Robolectric tests cover the news search screen: the result list with its headline block, event
 * rows and news rows, and the keyword history kept in preferences, which is used again and can be
 * cleared. They also cover the more-headlines and more-events screens opened from result rows. The
 * search helper types a keyword, clicks search and waits for the loading dialog to hide. The row,
 * position and rowTexts helpers find result rows by the text their views show.
 */
package com.calmeto.headline.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;

import com.calmeto.headline.R;
import com.calmeto.headline.utils.SearchHistory;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 17 (search with local history), 18 and 19 (its "more" headlines and events). */
@RunWith(RobolectricTestRunner.class)
public class SearchNewsActivityTest extends StandInScreenTest {

	/** The keywords are kept in the app's preferences, which outlive a test. */
	@Before
	public void noHistory() {
		SearchHistory.clearHistory();
	}

	/**
	 * The intent names the screen explicitly, and each call builds a fresh screen, so the history
	 * is read again from preferences.
	 */
	private static SearchNewsActivity_ open() {
		return Robolectric.buildActivity(SearchNewsActivity_.class,
				new Intent(RuntimeEnvironment.getApplication(), SearchNewsActivity_.class)).setup().get();
	}

	/**
	 * Waiting for the loading dialog to hide marks the end of the request; this relies on the
	 * click having created the dialog, which an empty keyword does not do.
	 */
	private static SearchNewsActivity_ search(String key) throws Exception {
		SearchNewsActivity_ screen = open();
		screen.searchEdit.getEditText().setText(key);
		screen.findViewById(R.id.search_btn).performClick();
		assertTrue(waitFor(() -> !screen.loadingDialog.isShowing()));
		return screen;
	}

	/** The row of the result list (header row included) whose view shows the text. */
	private static View row(SearchNewsActivity_ screen, String text) {
		ListAdapter adapter = screen.resultList.getAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			View row = adapter.getView(i, null, screen.resultList);
			if (texts(row).contains(text)) {
				return row;
			}
		}
		throw new AssertionError("no row shows " + text + ": " + rowTexts(screen.resultList));
	}

	/**
	 * The adapter index includes the header rows, and performItemClick needs that index.
	 */
	private static int position(SearchNewsActivity_ screen, String text) {
		ListAdapter adapter = screen.resultList.getAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			if (texts(adapter.getView(i, null, screen.resultList)).contains(text)) {
				return i;
			}
		}
		throw new AssertionError("no row shows " + text);
	}

	@Test
	public void searchListsHeadlinesEventsAndNewsAndKeepsTheKeyword() throws Exception {
		SearchNewsActivity_ screen = search("英超");

		List<String> rows = rowTexts(screen.resultList);
		assertTrue(rows.toString(), rows.contains("英超焦点战进行中"));
		assertTrue(rows.toString(), rows.contains("英超 西港城 vs 东湖城"));
		assertTrue(rows.toString(), rows.contains("英超积分榜：前四竞争进入白热化"));
		assertTrue(rows.toString(), rows.contains("本周英超最佳阵容"));
		// A headline that does not contain the keyword must not be listed.
		assertFalse(rows.toString(), rows.contains("湖畔队加时险胜，控卫砍下三双"));

		// the keyword is kept and listed on the next visit
		SearchNewsActivity_ again = open();
		// The newest keyword is at index 0 and the history list is visible on the next visit.
		assertEquals("英超", again.historyAdapter.getHistoryAt(0));
		assertEquals(View.VISIBLE, again.historyList.getVisibility());
		assertTrue(texts(again.historyList).contains("英超"));
	}

	@Test
	public void aHistoryKeywordSearchesAgainAndClearEmptiesTheHistory() throws Exception {
		// The first screen is finished so that only the reopened one reacts to the history tap.
		search("转会").finish();
		SearchNewsActivity_ screen = open();
		// A tap on the first history row puts its keyword in the search field and runs the search
		// again.
		screen.historyList.performItemClick(screen.historyList.getChildAt(0), 0, 0);
		assertEquals("转会", screen.searchEdit.getText().toString());
		assertTrue(waitFor(() -> rowTexts(screen.resultList).contains("转会窗口：西港城签下年轻中场")));

		// The last child of the history list is the clear footer.
		View footer = screen.historyList.getChildAt(screen.historyList.getChildCount() - 1);
		footer.performClick();
		// After clearing, the first history entry reads as an empty string, and the no-result view
		// takes the list's place.
		assertEquals("", SearchHistory.getHistory()[0]);
		assertEquals(View.VISIBLE, screen.noResultView.getVisibility());
	}

	@Test
	public void anEmptyKeywordAsksForOneAndSendsNothing() throws Exception {
		SearchNewsActivity_ screen = open();
		screen.findViewById(R.id.search_btn).performClick();
		assertEquals(screen.getString(R.string.search_null), ShadowToast.getTextOfLatestToast());
		// No request was started, so the loading dialog was never created.
		assertNull(screen.loadingDialog);
		assertEquals("", SearchHistory.getHistory()[0]);
	}

	@Test
	public void aKeywordWithoutMatchesShowsTheNoResultView() throws Exception {
		SearchNewsActivity_ screen = search("冰壶");
		assertEquals(View.VISIBLE, screen.noResultView.getVisibility());
		assertEquals("非常抱歉，没有为您找到相关的新闻哦", ShadowToast.getTextOfLatestToast());
	}

	/** Result rows come after the headline block and the event rows: a tap opens the news it shows. */
	@Test
	public void aTapOnANewsRowOpensThatNews() throws Exception {
		SearchNewsActivity_ screen = search("英超");
		int at = position(screen, "本周英超最佳阵容");
		// The adapter position serves as both the position and the id of the click.
		screen.resultList.performItemClick(null, at, at);
		Intent next = shadowOf(screen).getNextStartedActivity();
		assertEquals(NewsDetailsActivity_.class.getName(), next.getComponent().getClassName());
		// The opened news is identified by the newsId extra, which must be that of the tapped row.
		assertEquals("1001", next.getStringExtra("newsId"));
	}

	@Test
	public void moreHeadlinesListsEveryMatchingHeadline() throws Exception {
		// This keyword matches several headlines, so the row shows a more button, which opens
		// MoreHeadlineActivity_ titled with the keyword.
		SearchNewsActivity_ screen = search("队");
		row(screen, "湖畔队加时险胜，控卫砍下三双").findViewById(R.id.more_button).performClick();
		Intent next = shadowOf(screen).getNextStartedActivity();
		assertEquals(MoreHeadlineActivity_.class.getName(), next.getComponent().getClassName());

		MoreHeadlineActivity_ more = Robolectric.buildActivity(MoreHeadlineActivity_.class, next).setup().get();
		assertEquals("队", more.titleView.getText().toString());
		assertTrue(waitFor(() -> more.headlines.size() == 3));
		List<String> rows = rowTexts(more.listView);
		assertTrue(rows.toString(), rows.contains("CBA季后赛首轮：东港队主场扳平"));
		assertTrue(rows.toString(), rows.contains("山城队宣布主力中锋伤停两周"));
	}

	@Test
	public void moreEventsListsEveryMatchingEvent() throws Exception {
		SearchNewsActivity_ screen = search("超");
		// gengduo2 is the more button on the event rows.
		row(screen, "中超 高原竞技 vs 河湾队").findViewById(R.id.gengduo2).performClick();
		Intent next = shadowOf(screen).getNextStartedActivity();
		assertEquals(MoreEventsActivity_.class.getName(), next.getComponent().getClassName());

		MoreEventsActivity_ more = Robolectric.buildActivity(MoreEventsActivity_.class, next).setup().get();
		assertEquals("超", more.titleView.getText().toString());
		assertTrue(waitFor(() -> more.events.size() == 3));
		// The events list is a pull-to-refresh view wrapping a sticky-header list, and the rows
		// are read from the plain list inside it.
		List<String> rows = rowTexts(((se.emilsjolander.stickylistheaders.StickyListHeadersListView) more.listView.getRefreshableView()).getWrappedList());
		assertTrue(rows.toString(), rows.contains("中超 高原竞技 vs 河湾队"));
		assertTrue(rows.toString(), rows.contains("英超 南山流浪 vs 北岸联"));
	}
}
