/*
 * Checks the right sliding menu of the main screen under Robolectric. openMenu opens
 * MainActivityNew_, clicks the header's left image and takes the view of the fragment tagged
 * "sliding_menu_right". tap clicks one entry and reads the next activity started from that
 * screen's shadow. The logged-out test expects the account entries to lead to login. The logged-in
 * test first posts a reply through postAs, then logs in and expects the user's own screens, a
 * quizzes URL carrying the user id, and an unread count of one.
 */
package com.calmeto.headline.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.calmeto.community.ui.CBSCommunityIndexActivity;
import com.calmeto.headline.R;
import com.calmeto.headline.AppStatics;
import com.calmeto.headline.activity.StandInScreenTest;
import com.calmeto.headline.activity.CollectActivity_;
import com.calmeto.headline.activity.FeedbackActivity;
import com.calmeto.headline.activity.LoginActivity_;
import com.calmeto.headline.activity.MainActivityNew_;
import com.calmeto.headline.activity.MessageActivity_;
import com.calmeto.headline.activity.PersonSettingActivity_;
import com.calmeto.headline.activity.SettingActivity_;
import com.calmeto.headline.activity.SubscriptedActivity_;
import com.calmeto.headline.activity.WebpageActivity_;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SlidingMenuRightFragmentTest extends StandInScreenTest {

    @After
    public void endProcess() {
        // The screens opened during the test are closed before AppStatics.forgetApp runs.
        closeOpened();
        AppStatics.forgetApp();
    }


    /**
     * Set by openMenu and read by tap, so tap can only be called after openMenu in the same test.
     */
    private MainActivityNew_ main;

    /** The menu opened from the header, as a user does. */
    private View openMenu() {
        main = open(MainActivityNew_.class, null).get();
        main.findViewById(R.id.header_left_image_frame).performClick();
        // findFragmentByTag returns null if the click added no fragment under this tag, and the
        // test then fails here with a NullPointerException rather than at an assertion.
        View menu = main.getSupportFragmentManager().findFragmentByTag("sliding_menu_right").getView();
        assertTrue(menu.isShown());
        return menu;
    }

    /** Taps the entry and tells which screen it opens. */
    private String tap(View menu, int entry) {
        menu.findViewById(entry).performClick();
        // getNextStartedActivity hands out started intents oldest first and removes each one it
        // returns, so every tap must start exactly one screen for the next tap to read its own. An
        // entry that starts nothing gives null, and getComponent then throws.
        Intent next = shadowOf(main).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    @Test
    public void loggedOutEntriesOpenTheirScreensOrLogin() throws Exception {
        View menu = openMenu();
        assertEquals("登录/注册", ((TextView) menu.findViewById(R.id.username)).getText().toString());
        // The tip point is visible at first; the last assertion checks that it is gone after the
        // settings entry is tapped.
        assertEquals(View.VISIBLE, menu.findViewById(R.id.subscribe_tip_point).getVisibility());

        assertEquals(LoginActivity_.class.getName(), tap(menu, R.id.username));
        assertEquals(LoginActivity_.class.getName(), tap(menu, R.id.head_image));
        assertEquals(LoginActivity_.class.getName(), tap(menu, R.id.message));
        // Only the latest toast is read, and it is read right after the message tap, so this
        // checks the prompt shown for the message entry.
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity_.class.getName(), tap(menu, R.id.ll_my_quizzes));
        assertEquals(CBSCommunityIndexActivity.class.getName(), tap(menu, R.id.community));
        assertEquals(CollectActivity_.class.getName(), tap(menu, R.id.collection));
        assertEquals(FeedbackActivity.class.getName(), tap(menu, R.id.feedback));
        assertEquals(SubscriptedActivity_.class.getName(), tap(menu, R.id.subscribe));
        assertEquals(SettingActivity_.class.getName(), tap(menu, R.id.setting));
        assertEquals("the settings were visited", View.GONE, menu.findViewById(R.id.subscribe_tip_point).getVisibility());
    }

    @Test
    public void theUserCardAndTheUnreadCount() throws Exception {
        // another user answers a comment of user 10003 (code 24): one unread reply
        assertEquals(200, postAs("tok-10002,10002", "comment/reply", "comment_id=500001&content=%E5%90%8C%E6%84%8F"));
        logIn(10003, 880003, "tok-10003");
        View menu = openMenu();
        assertEquals("user10003", ((TextView) menu.findViewById(R.id.username)).getText().toString());

        assertEquals(PersonSettingActivity_.class.getName(), tap(menu, R.id.head_image));
        assertEquals(MessageActivity_.class.getName(), tap(menu, R.id.message));
        menu.findViewById(R.id.ll_my_quizzes).performClick();
        Intent quizzes = shadowOf(main).getNextStartedActivity();
        assertEquals(WebpageActivity_.class.getName(), quizzes.getComponent().getClassName());
        // The quizzes page is opened as a web page whose URL is passed in the "msg_key_vu" extra
        // and must end with the logged-in user's id, 10003.
        assertTrue(quizzes.getStringExtra("msg_key_vu").endsWith("userId=10003"));

        TextView count = menu.findViewById(R.id.message_point);
        // The count is filled in later, so waitFor keeps checking until the text reads "1", which
        // is the single reply posted at the start of the test.
        assertTrue("the unread count (code 58)", waitFor(() -> "1".equals(count.getText().toString())));
        assertEquals(View.VISIBLE, count.getVisibility());
    }
}
