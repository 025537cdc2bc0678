package com.calmeto.headline.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.calmeto.community.util.UserStateUtil;
import com.calmeto.headline.R;
import com.calmeto.headline.UserManager;
import com.calmeto.headline.feed.AppUserInfo;
import com.calmeto.headline.widget.EditTextWrapper;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/** What the account screens' tests share: waiting for the server's answers, and a login through the login screen. */
public final class AccountScreens {

    private AccountScreens() {
    }

    /** Runs the main looper until the condition holds (the app's Volley answers arrive on it); false after 15 s. */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        return StandInScreenTest.waitFor(condition);
    }

    /** Nobody logged in: the state a logout leaves (the app's statics live on between tests). */
    public static void loggedOut() {
        UserManager.getInstance().logout();
        UserStateUtil.getInstance().clearUser();
        AppUserInfo.clear();
    }

    /**
     * A tap on a view behind the app's double-tap guard (ClickUtils: one accepted tap a second, real time, shared by
     * every screen), made after that second has passed.
     */
    public static void tapGuarded(View view) throws InterruptedException {
        Thread.sleep(1100);
        view.performClick();
    }

    /** Logs in on the login screen as a user would. */
    public static void logIn(String name, String password) throws InterruptedException {
        LoginActivity_ login = Robolectric.buildActivity(LoginActivity_.class).setup().get();
        ((EditTextWrapper) login.findViewById(R.id.edit_UserName)).getEditText().setText(name);
        ((EditTextWrapper) login.findViewById(R.id.edit_Password)).getEditText().setText(password);
        login.findViewById(R.id.login_btn_login).performClick();
        assertTrue("logged in as " + name, waitFor(login::isFinishing));
    }

    /** The screen the activity opened last, built and shown from that intent (null if it opened none). */
    public static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertTrue("opens " + screen.getSimpleName(), next != null
                && screen.getName().equals(next.getComponent().getClassName()));
        return Robolectric.buildActivity(screen, next).setup().get();
    }
}
