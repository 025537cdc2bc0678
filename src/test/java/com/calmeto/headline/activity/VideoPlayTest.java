/*
 * Builds the video player screens under Robolectric and checks what their web views load. For the
 * news player it checks the page and the script call that starts it, the share dialog, the blank
 * page loaded on leaving, and that a player given no address closes. The URL test screen must
 * refuse an empty field and pass a typed address on, and the fullscreen player must write the
 * address and poster, HTML-escaped, into the page it loads.
 */
package com.calmeto.headline.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.calmeto.headline.R;

import de.greenrobot.db.NewsDetailData;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 23 (video play) and 66 (the video URL test screen). */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayTest extends StandInScreenTest {

	/**
	 * One address serves as both the video link passed in and the URL the web view is expected to
	 * load.
	 */
	private static final String VIDEO = "http://video.example/play?vid=1015";

	/** A news item's outside video, as the news page opens it. */
	@Test
	public void aNewsVideoPlaysItsPageWithShare() {
		// Passed as "newsDetail", the news item gives the player its title and turns on sharing.
		NewsDetailData news = new NewsDetailData(1015L);
		news.title = "湖畔队加时险胜，控卫砍下三双";
		news.video_link = VIDEO;
		// "msg_key_vu" carries the address the web view loads.
		Intent intent = VideoPlayActivity_.intent(RuntimeEnvironment.getApplication())
				.extra("msg_key_vu", news.video_link).extra("newsDetail", news).get();
		VideoPlayActivity_ player = Robolectric.buildActivity(VideoPlayActivity_.class, intent).setup().get();
		assertEquals(VIDEO, shadowOf(player.webView).getLastLoadedUrl());
		assertEquals("湖畔队加时险胜，控卫砍下三双", player.titleView.getText().toString());

		// once the page is loaded it is asked to start its video
		shadowOf(player.webView).getWebViewClient().onPageFinished(player.webView, VIDEO);
		// `onPageFinished` is called by hand because the shadow web view loads nothing. Idling the
		// main looper 600 ms then runs the delayed step that loads the script ending in ".play()".
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
		assertTrue(shadowOf(player.webView).getLastLoadedUrl().contains(".play()"));

		// The right view opens the share dialog.
		player.rightView.performClick();
		assertNotNull(ShadowDialog.getLatestDialog());
		assertTrue(ShadowDialog.getLatestDialog().isShowing());

		// Leaving loads about:blank into the web view, then finishes the player.
		player.leftView.performClick();
		assertEquals("about:blank", shadowOf(player.webView).getLastLoadedUrl());
		assertTrue(player.isFinishing());
	}

	/** A search result's video comes without its news: no share; without any address the player closes. */
	@Test
	public void aBareAddressHasNoShareAndNoAddressCloses() {
		VideoPlayActivity_ bare = Robolectric.buildActivity(VideoPlayActivity_.class,
				VideoPlayActivity_.intent(RuntimeEnvironment.getApplication()).extra("msg_key_vu", VIDEO).get()).setup().get();
		// With no news item the share view is hidden.
		assertEquals(View.GONE, bare.rightView.getVisibility());

		// A news item without a `video_link`, and no "msg_key_vu", leaves no address, so the
		// player shows a toast and finishes during setup.
		VideoPlayActivity_ none = Robolectric.buildActivity(VideoPlayActivity_.class,
				VideoPlayActivity_.intent(RuntimeEnvironment.getApplication()).extra("newsDetail", new NewsDetailData(1L)).get())
				.setup().get();
		assertEquals("资源不存在", ShadowToast.getTextOfLatestToast());
		assertTrue(none.isFinishing());
	}

	@Test
	public void theUrlTestScreenPlaysTheTypedAddress() {
		VideoPlayUrlActivity_ screen = Robolectric.buildActivity(VideoPlayUrlActivity_.class,
				new Intent(RuntimeEnvironment.getApplication(), VideoPlayUrlActivity_.class)).setup().get();
		// A play button whose field is empty shows the toast and starts nothing.
		screen.findViewById(R.id.btn_letv_1).performClick();
		assertEquals("empty video url.", ShadowToast.getTextOfLatestToast());

		((EditText) screen.findViewById(R.id.edt_url_tencent_0)).setText(VIDEO);
		// Each button reads its own field; `btn_tencent_0` sends what `edt_url_tencent_0` holds as
		// `VIDEO_URL_EXTRA`.
		screen.findViewById(R.id.btn_tencent_0).performClick();
		Intent next = shadowOf(screen).getNextStartedActivity();
		assertEquals(VideoPlayActivity_.class.getName(), next.getComponent().getClassName());
		assertEquals(VIDEO, next.getStringExtra(VideoPlayActivity_.VIDEO_URL_EXTRA));
	}

	@Test
	public void theFullscreenPlayerShowsTheVideoInAPage() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayFullscreenActivity_.class)
				.putExtra("videoUrl", "http://media.example/v.mp4?a=1&b=2").putExtra("poster", "http://media.example/p.jpg");
		VideoPlayFullscreenActivity_ player = Robolectric.buildActivity(VideoPlayFullscreenActivity_.class, intent).setup().get();
		// The fullscreen player loads HTML it builds itself through `loadDataWithBaseURL`, not a
		// URL.
		String html = shadowOf(player.webView).getLastLoadDataWithBaseURL().data;
		// The "&" in the query is escaped inside the src attribute, so "a=1&b=2" appears as
		// "a=1&amp;b=2".
		assertTrue(html, html.contains("src=\"http://media.example/v.mp4?a=1&amp;b=2\""));
		assertTrue(html, html.contains("poster=\"http://media.example/p.jpg\""));
	}
}
