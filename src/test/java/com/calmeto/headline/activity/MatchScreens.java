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
final class MatchScreens {

    private MatchScreens() {
    }

    static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 8000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) return true;
            Thread.sleep(30);
        }
        return false;
    }

    /** The intents the app started for the given service since the last call, oldest first. */
    static List<Intent> startedServices(Class<?> service) {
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

    /** The intent the matches tab starts when the row of the given match is tapped. */
    static Intent tapInMatchesTab(long contestId) throws InterruptedException {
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

    /** The list views under a view. */
    static List<ListView> lists(android.view.View root) {
        List<ListView> out = new ArrayList<ListView>();
        if (root instanceof ListView) out.add((ListView) root);
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) out.addAll(lists(((android.view.ViewGroup) root).getChildAt(i)));
        }
        return out;
    }
}
