package com.calmeto.headline;

import com.calmeto.headline.utils.PreferenceUtils;
import com.calmeto.headline.utils.UserSession;

import de.greenrobot.event.c;

import java.lang.reflect.Field;

/**
 * Robolectric makes a new application for each test but keeps the classes, so what the app holds in static fields
 * outlives it. Forgetting the app after a test lets the next one start as a fresh install would.
 */
public final class AppStatics {

    private AppStatics() {
    }

    /**
     * The preferences PreferenceUtils opened once (the previous test's file), the cached user, the fetched ads, and
     * the event bus (screens a test left open stay subscribed: the next app gets a bus of its own).
     */
    public static void forgetApp() {
        try {
            Field preferences = PreferenceUtils.class.getDeclaredField("preferences");
            preferences.setAccessible(true);
            preferences.set(null, null);
            Field bus = c.class.getDeclaredField("shared");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        UserManager.getInstance().reload();
        UserSession.getInstance().setUser(null);
    }
}
