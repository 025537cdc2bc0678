/*
 * Opens the app's web page screens under Robolectric and checks, for each one, the address it
 * loads, whether it offers share, and what leaving does. The web page screen is reached either
 * through its intent builder or through `AppHelper.openWebpage`, whose type argument decides
 * whether the share icon shows. Its share dialog is driven by finding buttons by their text, and
 * collecting and uncollecting are checked against the news database. The simple web view and the
 * terms screen are checked for their address and for closing from their back icon.
 */
package com.calmeto.headline.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.calmeto.headline.R;
import com.calmeto.headline.db.NewsDetailDataHelper;
import com.calmeto.headline.utils.AppHelper;

import de.greenrobot.db.NewsDetailData;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 21 (web page viewer with share and collect) and 22 (simple web view, terms page, user page). */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest extends StandInScreenTest {

	/**
	 * One address serves as both the intent extra and the URL the page is expected to load.
	 */
	private static final String LINK = "http://www.api.example/content/content_detail?id=1010";

	private static void click(Dialog dialog, String text) {
		ArrayList<View> views = new ArrayList<>();
		// Android matches views that contain the text, ignoring case, and the first match is
		// clicked; the assertion names the missing text instead of failing with an index error.
		dialog.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
		assertFalse("no " + text + " in the dialog", views.isEmpty());
		views.get(0).performClick();
	}

	/** A web-link headline (type 1) as the headline list opens it. */
	@Test
	public void aWebLinkOpensWithShareAndCollect() throws Exception {
		// Type 1 with an id, title and image gives a page that offers share and collect.
		Intent intent = WebpageActivity_.intentBuilder(RuntimeEnvironment.getApplication()).extra("msg_key_vu", LINK)
				.extra("id", 2009L).extra("title", "数据看比赛：本季控球率排行").extra("image", "seed/head/2009.jpg").extra("text", "")
				.extra("type", 1).get();
		WebpageActivity_ page = Robolectric.buildActivity(WebpageActivity_.class, intent).setup().get();
		assertEquals(LINK, shadowOf(page.webView).getLastLoadedUrl());
		assertEquals("数据看比赛：本季控球率排行", page.titleText.getText().toString());
		assertEquals(View.VISIBLE, page.rightIcon.getVisibility());

		page.rightIcon.performClick();
		// Collecting stores the page in the news database under id 2009, with its link as
		// `weblink` and the primary type.
		click(ShadowDialog.getLatestDialog(), "收藏");
		NewsDetailData kept = NewsDetailDataHelper.getDao().load(2009L);
		assertEquals(LINK, kept.weblink);
		assertEquals(NewsDetailDataHelper.TYPE_PRIMARY, kept.getType());

		// The dialog now offers the opposite action, and uncollecting removes the row.
		page.rightIcon.performClick();
		click(ShadowDialog.getLatestDialog(), "取消收藏");
		assertFalse(NewsDetailDataHelper.existsById(2009L));

		page.leftIcon.performClick();
		assertTrue(page.isFinishing());
	}

	/** From the splash screen, leaving the page brings up the main screen. */
	@Test
	public void aSplashPageLeavesForTheMainScreen() throws Exception {
		Intent intent = WebpageActivity_.intentBuilder(RuntimeEnvironment.getApplication()).extra("msg_key_vu", LINK)
				.extra("fromSplash", true).extra("title", "活动").extra("text", "").extra("type", 1).get();
		WebpageActivity_ page = Robolectric.buildActivity(WebpageActivity_.class, intent).setup().get();
		// With "fromSplash" true, back finishes the page and starts the main screen.
		page.onBackPressed();
		assertTrue(page.isFinishing());
		assertEquals(MainActivityNew_.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
	}

	/** The menu's "my quizzes" opens the user's page (type 2: nothing to share). */
	@Test
	public void theUserPageHasNoShare() throws Exception {
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		AppHelper.openWebpage(host, "http://www.score.example/user/user_info_tiyu?userId=10001", 2);
		// The intent `openWebpage` started with type 2 is handed to the page just as the app would
		// hand it on.
		Intent intent = shadowOf(host).getNextStartedActivity();
		WebpageActivity_ page = Robolectric.buildActivity(WebpageActivity_.class, intent).setup().get();
		assertEquals("http://www.score.example/user/user_info_tiyu?userId=10001", shadowOf(page.webView).getLastLoadedUrl());
		assertEquals(View.GONE, page.rightIcon.getVisibility());
	}

	@Test
	public void aWebPageWithoutAddressCloses() {
		// A type with no "msg_key_vu" leaves no address, so the page finishes during setup.
		Intent intent = WebpageActivity_.intentBuilder(RuntimeEnvironment.getApplication()).extra("type", 1).get();
		WebpageActivity_ page = Robolectric.buildActivity(WebpageActivity_.class, intent).setup().get();
		assertTrue(page.isFinishing());
	}

	/** An ad row opens its link in the simple web view. */
	@Test
	public void anAdOpensInTheSimpleWebView() {
		Intent intent = SimpleWebViewActivity_.createBuilder(RuntimeEnvironment.getApplication())
				.extra("webUrl", "http://ads.example/landing?id=1").get();
		SimpleWebViewActivity_ page = Robolectric.buildActivity(SimpleWebViewActivity_.class, intent).setup().get();
		assertEquals("http://ads.example/landing?id=1", shadowOf(page.webView).getLastLoadedUrl());
		page.backIcon.performClick();
		assertTrue(page.isFinishing());
	}

	/** The login screen's clause link shows the terms. */
	@Test
	public void theClauseLinkShowsTheTerms() {
		LoginActivity_ login = Robolectric.buildActivity(LoginActivity_.class,
				new Intent(RuntimeEnvironment.getApplication(), LoginActivity_.class)).setup().get();
		// The clause link starts `ShowClauseActivity_`, which loads a fixed terms address and
		// closes from its back icon.
		login.findViewById(R.id.tv_clause).performClick();
		Intent intent = shadowOf(login).getNextStartedActivity();
		assertEquals(ShowClauseActivity_.class.getName(), intent.getComponent().getClassName());
		ShowClauseActivity_ page = Robolectric.buildActivity(ShowClauseActivity_.class, intent).setup().get();
		assertEquals("http://www.api.example/content/content_rule", shadowOf(page.webView).getLastLoadedUrl());
		page.backIcon.performClick();
		assertTrue(page.isFinishing());
	}
}
