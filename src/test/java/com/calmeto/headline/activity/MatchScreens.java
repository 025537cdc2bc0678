package com.calmeto.headline.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.calmeto.headline.R;
import com.calmeto.headline.utils.PreferenceUtils;
import com.calmeto.headline.views.stickylist.PullToRefreshStickyList;

import de.greenrobot.db.EventListData;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Opens a match screen the way a user gets there: the matches tab of the main screen, a tap on the match's row. */
public final class MatchScreens {

    private static final List<org.robolectric.android.controller.ActivityController<?>> OPENED =
            new ArrayList<org.robolectric.android.controller.ActivityController<?>>();

    private MatchScreens() {
    }

    private static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        return StandInScreenTest.waitFor(condition, 8000, Duration.ofMillis(100));
    }

    /** The intents the app started for the given service since the last call, oldest first. */
    public static List<Intent> startedServices(Class<?> service) {
        List<Intent> found = new ArrayList<Intent>();
        Intent next;
        List<Intent> all = new ArrayList<Intent>();
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            all.add(0, next);
        }
        for (Intent i : all) {
            if (i.getComponent().getClassName().equals(service.getName())) found.add(i);
        }
        return found;
    }

    /**
     * Opens a match screen with the intent; as on a phone, the screen is drawn (its tabs made) before the first
     * answers of the server come.
     */
    public static <T extends android.app.Activity> T open(standin.server.StandInServer server, Class<T> screen, Intent intent) {
        server.hold();
        org.robolectric.android.controller.ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        OPENED.add(controller);
        T activity = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        server.release();
        return activity;
    }

    /**
     * Closes the match screens opened since the last call: their chat pages leave the app's MQTT agent, which outlives
     * the test.
     */
    public static void closeOpened() {
        for (org.robolectric.android.controller.ActivityController<?> controller : OPENED) {
            controller.pause().stop().destroy();
        }
        OPENED.clear();
    }

    /** The intent the matches tab starts when the row of the given match is tapped. */
    public static Intent tapInMatchesTab(long contestId) throws InterruptedException {
        PreferenceUtils.putString("tab_key", "showEventNotice");
        MainActivityNew_ main = Robolectric.buildActivity(MainActivityNew_.class).setup().get();
        PullToRefreshStickyList pullList = (PullToRefreshStickyList) main.findViewById(R.id.stickSwipeList_upcoming_events);
        ListView list = pullList.getRefreshableView().getWrappedList();
        assertTrue("matches listed", waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 1));
        for (int i = 1; i < list.getAdapter().getCount(); i++) {
            if (((EventListData) list.getAdapter().getItem(i)).contest_id == contestId) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                Intent started = shadowOf(main).getNextStartedActivity();
                startedServices(Object.class);
                return started;
            }
        }
        throw new AssertionError("match " + contestId + " not listed");
    }

    /**
     * Whether the list shows on the screen at least 100 px high (a pager's page not selected lies outside it), its
     * first row (after its headers) laid out there as the adapter makes it.
     */
    public static boolean firstRowOnScreen(ListView list) {
        android.graphics.Rect shown = new android.graphics.Rect();
        int first = list.getHeaderViewsCount();
        if (!list.isShown() || !list.getGlobalVisibleRect(shown) || shown.height() < 100
                || list.getAdapter() == null || list.getAdapter().getCount() <= first) {
            return false;
        }
        List<String> row = StandInScreenTest.texts(list.getAdapter().getView(first, null, list));
        int child = first - list.getFirstVisiblePosition();
        return !row.isEmpty() && child >= 0 && child < list.getChildCount()
                && row.equals(StandInScreenTest.texts(list.getChildAt(child)));
    }

    /** The text of a text view under the root. */
    public static String text(android.view.View root, int id) {
        return ((android.widget.TextView) root.findViewById(id)).getText().toString();
    }
}
