package com.calmeto.headline;

import com.calmeto.community.util.ClickThrottle;
import com.calmeto.headline.utils.ClickUtils;
import com.calmeto.headline.utils.PreferenceUtils;
import com.calmeto.headline.utils.UserSession;
import com.umeng.update.UmengUpdateAgent;

import de.greenrobot.event.EventBus;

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
     * the event bus (screens a test left open stay subscribed: the next app gets a bus of its own), and the time of
     * the last tap the one-tap-a-second guards let through (the next test's first tap is not a repeat), and the news
     * lists kept in memory (a new process starts without them), and the listeners handed to Umeng's update agent.
     */
    public static void forgetApp() {
        try {
            Field preferences = PreferenceUtils.class.getDeclaredField("preferences");
            preferences.setAccessible(true);
            preferences.set(null, null);
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            for (String listener : new String[] {"updateListener", "dialogListener"}) {
                Field field = UmengUpdateAgent.class.getDeclaredField(listener);
                field.setAccessible(true);
                field.set(null, null);
            }
            for (Class<?> guard : new Class<?>[] {ClickUtils.class, ClickThrottle.class}) {
                Field lastClick = guard.getDeclaredField("lastClickTime");
                lastClick.setAccessible(true);
                lastClick.setLong(null, 0L);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        NewsCache cache = NewsCache.getInstance();
        cache.categories.clear();
        cache.banners.clear();
        cache.briefsByCategory.clear();
        cache.briefsByChannel.clear();
        UserManager.getInstance().reload();
        UserSession.getInstance().setUser(null);
    }
}
