package com.calmeto.headline;

import com.calmeto.headline.utils.PreferenceUtils;
import com.calmeto.headline.utils.UserSession;

import java.lang.reflect.Field;

/**
 * Robolectric makes a new application for each test but keeps the classes, so what the app holds in static fields
 * outlives it. Forgetting the app after a test lets the next one start as a fresh install would.
 */
public final class AppStatics {

    private AppStatics() {
    }

    /** The preferences PreferenceUtils opened once (the previous test's file), the cached user, the fetched ads. */
    public static void forgetApp() {
        try {
            Field preferences = PreferenceUtils.class.getDeclaredField("preferences");
            preferences.setAccessible(true);
            preferences.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        UserManager.getInstance().reload();
        UserSession.getInstance().setUser(null);
    }
}
