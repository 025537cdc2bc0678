/*
 * Checks how NewsCache fills its lists for category 132. A refresh request ends up in
 * briefsByCategory, merged with the database's newest briefs, and pinned briefs go to
 * briefsByChannel. A paging request then appends older briefs behind the cached ones. A
 * StandInServer, started as a proxy once for the class, answers the requests. The request helper
 * blocks until each request reports its end, so the steps run strictly in order.
 */
package com.calmeto.headline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.calmeto.headline.business.NewsRequests;
import com.calmeto.headline.business.ResultListener;
import com.calmeto.headline.db.NewsBriefHelper;
import com.calmeto.headline.utils.PreferenceUtils;

import de.greenrobot.db.NewsBrief;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class NewsCacheTest {

    private static final int PREMIER_LEAGUE = 132;
    /**
     * Lives for the whole class: it is started before the first test and stopped after the last,
     * so its state carries over from test to test.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.startAsProxy();
    }

    @AfterClass
    public static void stopServer() {
        server.stopAsProxy();
    }

    /**
     * Sends one list request for the category (startId 0 for a refresh) and blocks until it ends.
     * onError and onDone both count as an end, and the final assert demands exactly one. A request
     * that reports neither within 10 s of real time fails the test.
     */
    private static void request(long startId, boolean refresh) throws Exception {
        final AtomicInteger done = new AtomicInteger();
        NewsRequests.requestNewsList(PREMIER_LEAGUE, startId, 0, 3, 0, 0, refresh, RuntimeEnvironment.getApplication(), new ResultListener() {
            public void onSuccess() { }
            public void onError(int errCode) { done.incrementAndGet(); }
            public void onDone() { done.incrementAndGet(); }
        });
        long end = System.currentTimeMillis() + 10000;
        // Idling the looper in 100 ms steps of simulated time lets posted callbacks run, and the
        // sleep gives other threads real time to progress.
        while (done.get() == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals(1, done.get());
    }

    private static List<Long> ids(List<NewsBrief> briefs) {
        List<Long> ids = new ArrayList<Long>();
        for (NewsBrief brief : briefs) ids.add(brief.getId());
        return ids;
    }

    @Test
    public void refreshMergesWithTheDatabaseAndPagingAppends() throws Exception {
        NewsCache cache = NewsCache.getInstance();
        // a first launch fetches each category once; let that land first
        long end = System.currentTimeMillis() + 10000;
        // The app writes refresh_time_132 once its own first fetch for the category lands; waiting
        // for it keeps that fetch from landing in the middle of the test's requests.
        while (PreferenceUtils.getLong("refresh_time_" + PREMIER_LEAGUE, 0) == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        request(0, true);
        // a short refresh is merged with what the database holds: the category's newest briefs, newest first
        List<Long> refreshed = ids(cache.briefsByCategory.get(PREMIER_LEAGUE));
        // The cache must match, id for id and in order, what the DAO returns for the category with
        // limit 20.
        assertEquals(ids(NewsBriefHelper.getDao().getNewsBriefByCategory(PREMIER_LEAGUE, 20)), refreshed);
        assertTrue(refreshed.size() >= 3);
        // Strictly falling ids mean newest first and no id twice.
        for (int i = 1; i < refreshed.size(); i++) assertTrue(refreshed.get(i) < refreshed.get(i - 1));
        // pinned news are cached apart, marked as pinned
        List<NewsBrief> tops = cache.briefsByChannel.get(PREMIER_LEAGUE);
        assertEquals(1, tops.size());
        assertEquals(1, tops.get(0).getTopType().intValue());

        // a page after the second brief is appended behind what is cached, older ones only
        request(refreshed.get(1), false);
        List<Long> paged = ids(cache.briefsByCategory.get(PREMIER_LEAGUE));
        // The refreshed prefix must be left untouched by the append.
        assertEquals(refreshed, paged.subList(0, refreshed.size()));
        List<Long> appended = paged.subList(refreshed.size(), paged.size());
        assertTrue(appended.size() >= 1 && appended.size() <= 3);
        assertEquals(refreshed.get(2), appended.get(0));
        for (int i = 1; i < appended.size(); i++) assertTrue(appended.get(i) < appended.get(i - 1));
    }
}
