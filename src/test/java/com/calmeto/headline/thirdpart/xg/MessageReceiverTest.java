/*
 * Tests how MessageReceiver turns push messages into notifications, a header mark and an analytics
 * count. deliver broadcasts an intent, addressed to the receiver, with "content" and
 * "custom_content" extras, then idles the main looper so the receiver's work finishes before it
 * returns. shown reads every notification from the shadow NotificationManager. tap fires a
 * notification's content PendingIntent and returns the activity it started. The tests check title
 * and text, the target screen and its extras for each push type, that unusable messages show
 * nothing, and that a swipe-away is counted.
 */
package com.calmeto.headline.thirdpart.xg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.calmeto.headline.AppStatics;
import com.calmeto.headline.activity.BBEventItemActivity_;
import com.calmeto.headline.activity.EventItemActivity_;
import com.calmeto.headline.activity.NBAeventItemActivity_;
import com.calmeto.headline.activity.NewsDetailsActivity_;
import com.calmeto.headline.activity.SpecialTopicAdvanceActivity_;
import com.umeng.analytics.MobclickAgent;

import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MessageReceiverTest {

    /**
     * JUnit runs this after every test in the class.
     */
    @After
    public void forgetApp() {
        AppStatics.forgetApp();
    }

    /** The push service hands a message to the app's receiver. */
    private static void deliver(String content, String customContent) {
        Application app = RuntimeEnvironment.getApplication();
        // Setting the class makes the broadcast explicit, so only MessageReceiver receives it.
        Intent push = new Intent().setClass(app, MessageReceiver.class);
        push.putExtra("content", content);
        push.putExtra("custom_content", customContent);
        app.sendBroadcast(push);
        // Idling here lets the receiver's onReceive, and anything it posts, run before the test
        // checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<Notification> shown() {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // All notifications posted so far are returned, not only the newest one.
        return shadowOf(nm).getAllNotifications();
    }

    /** What a tap on the notification starts. */
    private static Intent tap(Notification n) throws Exception {
        // Sending the PendingIntent does what a tap does.
        n.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the start it returns, so each tap reads its own start.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void aNewsPushShowsANotificationThatOpensTheNews() throws Exception {
        // Type "2" is a news push: its title and content become the notification's title and text,
        // and news_id becomes the newsId extra.
        deliver("{\"type\":\"2\",\"title\":\"北岸联逆转\",\"content\":\"客场三分差追上榜首\",\"news_id\":\"1016\"}", null);

        assertEquals(1, shown().size());
        Notification n = shown().get(0);
        assertEquals("北岸联逆转", shadowOf(n).getContentTitle().toString());
        assertEquals("客场三分差追上榜首", shadowOf(n).getContentText().toString());
        Intent opened = tap(n);
        assertEquals(NewsDetailsActivity_.class.getName(), opened.getComponent().getClassName());
        assertEquals("1016", opened.getStringExtra("newsId"));
        assertTrue(opened.getBooleanExtra("fromPush", false));
    }

    @Test
    public void aMessagePushMarksTheNewsHeader() throws Exception {
        com.calmeto.headline.utils.BadgeUtils.clearBadge(); // the column guide's dot was seen long ago
        com.calmeto.headline.activity.MainActivityNew_ main = org.robolectric.Robolectric
                .buildActivity(com.calmeto.headline.activity.MainActivityNew_.class).setup().get();
        // The news tab is opened so that its header, with header_right_point, is on screen.
        main.findViewById(com.calmeto.headline.R.id.tab_news).performClick();
        // One second of looper time lets the tab switch settle before the view is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        android.view.View point = main.findViewById(com.calmeto.headline.R.id.header_right_point);

        // This message arrives only in custom_content, with content null.
        deliver(null, "{\"type\":\"1\"}");
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));

        assertTrue(com.calmeto.headline.utils.PreferenceUtils.getBoolean("new_message", false));
        // A type "1" message only marks; it posts no notification.
        assertTrue(shown().isEmpty());
        assertEquals(android.view.View.VISIBLE, point.getVisibility());
    }

    @Test
    public void eachPushTypeOpensItsScreen() throws Exception {
        // Each row holds the push type, the expected activity, the extra's key, its expected value
        // and the expected contestType. For example, type "4" must open EventItemActivity_ with
        // contestId "9001" and contestType "0"; type "3" must set no contestType.
        String[][] cases = {
                {"3", SpecialTopicAdvanceActivity_.class.getName(), "newsId", "77", null},
                {"4", EventItemActivity_.class.getName(), "contestId", "9001", "0"},
                {"5", NBAeventItemActivity_.class.getName(), "contestId", "9002", "1"},
                {"6", BBEventItemActivity_.class.getName(), "contestId", "9003", "1"},
        };
        for (String[] c : cases) {
            // Every message carries both news_id 77 and its own id. Type 3 is expected to read
            // news_id, and types 4 to 6 to read id.
            deliver("{\"type\":\"" + c[0] + "\",\"title\":\"t\",\"content\":\"c\",\"news_id\":\"77\",\"id\":\"" + c[3] + "\"}", null);
        }
        List<Notification> all = shown();
        // All four remain, so a later push does not replace an earlier one.
        assertEquals(4, all.size());
        for (int i = 0; i < cases.length; i++) {
            // Case i is paired with notification i.
            Intent opened = tap(all.get(i));
            assertEquals(cases[i][1], opened.getComponent().getClassName());
            assertEquals(cases[i][3], opened.getStringExtra(cases[i][2]));
            assertEquals(cases[i][4], opened.getStringExtra("contestType"));
        }

        // an unknown type, a message without type and unreadable content show nothing
        deliver("{\"type\":\"9\",\"title\":\"t\",\"content\":\"c\"}", null);
        deliver("{\"title\":\"t\",\"content\":\"c\"}", null);
        deliver("not json", null);
        // The count is still 4, so none of the three bad messages posted anything.
        assertEquals(4, shown().size());
    }

    @Test
    public void clearingANotificationIsCounted() throws Exception {
        deliver("{\"type\":\"2\",\"title\":\"t\",\"content\":\"c\",\"news_id\":\"1016\"}", null);
        // The count is taken before the swipe, so events recorded earlier do not affect the check.
        int before = Collections.frequency(MobclickAgent.recordedEvents(), "NOTIFICATION_COMMAND_CLEAR");

        shown().get(0).deleteIntent.send(); // the user swipes the notification away
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly one more NOTIFICATION_COMMAND_CLEAR must be recorded.
        assertEquals(before + 1, Collections.frequency(MobclickAgent.recordedEvents(), "NOTIFICATION_COMMAND_CLEAR"));
    }
}
