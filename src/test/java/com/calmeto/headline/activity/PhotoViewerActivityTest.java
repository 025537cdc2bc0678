/*
 * One test opens the photo viewer the way a chat screen does, through PageForward.toPhotoViewer.
 * It replays the started intent into PhotoViewerActivity_ and checks the position text and saving
 * the current image into the headline folder of external storage, with a media-scanner broadcast
 * for the file. It also checks that a second save is refused, that paging updates the index, and
 * that the back icon closes the screen. waitFor comes from StandInScreenTest, which this class
 * extends.
 */
package com.calmeto.headline.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.calmeto.headline.R;
import com.calmeto.headline.im.util.PageForward;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 24: the photo viewer, and saving an image to the gallery. */
@RunWith(RobolectricTestRunner.class)
public class PhotoViewerActivityTest extends StandInScreenTest {

	@Test
	public void swipeThroughTheImagesAndSaveOne() throws Exception {
		ArrayList<String> urls = new ArrayList<>(Arrays.asList("http://img.example/seed/news/1016.jpg",
				"http://img.example/seed/news/1015.jpg"));
		// as a tap on an image in the match chat opens it
		Activity chat = Robolectric.buildActivity(Activity.class).setup().get();
		// The viewer is not started here; the intent it would start is captured on the next line
		// and given to buildActivity.
		PageForward.toPhotoViewer(chat, 0, urls, 1);
		Intent intent = shadowOf(chat).getNextStartedActivity();
		PhotoViewerActivity_ viewer = Robolectric.buildActivity(PhotoViewerActivity_.class, intent).setup().get();
		// The index is one-based and the total comes from the two urls, so the first page reads 1
		// and /2.
		assertEquals("1", viewer.indexText.getText().toString());
		assertEquals("/2", viewer.totalCountText.getText().toString());

		// the save button shows once the image is loaded
		assertTrue(waitFor(() -> viewer.saveButton.getVisibility() == View.VISIBLE));
		// Only valid once the button is visible, which the wait above ensures.
		viewer.saveButton.performClick();
		assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast());
		// Exactly one file must exist after one save, named with the HL prefix and the .jpg
		// extension.
		String[] saved = new File(Environment.getExternalStorageDirectory(), "headline").list();
		assertEquals(1, saved.length);
		assertTrue(saved[0], saved[0].startsWith("HL") && saved[0].endsWith(".jpg"));
		// The gallery learns of the file through a scan broadcast whose data path ends with
		// headline/ and the saved name.
		assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream().anyMatch(
				i -> Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(i.getAction())
						&& i.getData().getPath().endsWith("/headline/" + saved[0])));
		// A second tap on the same image writes no new file and gives the already-saved toast
		// instead.
		viewer.saveButton.performClick();
		assertEquals("图片已保存过", ShadowToast.getTextOfLatestToast());

		// Page index 1 is the second image, which the one-based index text shows as 2.
		viewer.viewPager.setCurrentItem(1);
		assertEquals("2", viewer.indexText.getText().toString());
		viewer.findViewById(R.id.header_left_icon).performClick();
		assertTrue(viewer.isFinishing());
	}
}
