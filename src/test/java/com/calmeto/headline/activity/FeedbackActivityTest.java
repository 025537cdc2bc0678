/*
 * Drives the feedback screen under Robolectric. It types a message padded with spaces and taps
 * send. It then checks that the input is cleared, the reply list gains exactly one row, and that
 * row shows the trimmed text.
 */
package com.calmeto.headline.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.calmeto.headline.AppStatics;
import com.calmeto.headline.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    @After
    public void forgetApp() {
        // Resets the application-wide state held by AppStatics after each test, so nothing carries
        // into the next one.
        AppStatics.forgetApp();
    }

    @Test
    public void aSentMessageShowsInTheThread() {
        FeedbackActivity screen = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ListView thread = screen.findViewById(R.id.umeng_fb_reply_list);
        // The count before sending is the baseline, and the assertion expects exactly one row more
        // after the send.
        int before = thread.getAdapter().getCount();

        EditText input = screen.findViewById(R.id.umeng_fb_reply_content);
        input.setText("  比分推送晚了两分钟  ");
        screen.findViewById(R.id.umeng_fb_send).performClick();
        // Idling the main looper runs the work the send click posted before the assertions read
        // the views.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("", input.getText().toString());
        assertEquals(before + 1, thread.getAdapter().getCount());
        thread.setSelection(before); // scrolls down to the new row
        // setSelection only schedules the scroll, so 100 ms of idle time lets the list lay out
        // with the new row as its last child.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View last = thread.getChildAt(thread.getChildCount() - 1);
        // The expected text has the leading and trailing spaces of the typed input removed.
        assertEquals("比分推送晚了两分钟", ((TextView) last.findViewById(R.id.content)).getText().toString());
    }
}
