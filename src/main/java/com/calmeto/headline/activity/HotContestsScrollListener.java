/*
 * Starts an automatic load-more while the hot-contest list is scrolled, without waiting for a
 * pull. It also marks that load with `hasMore`, so `ContestListCallback.onError` drops a failure
 * of it without a toast.
 */
package com.calmeto.headline.activity;

import android.widget.AbsListView;

import com.calmeto.androidbasecore.util.TimeUtils;

class HotContestsScrollListener implements AbsListView.OnScrollListener {
    final HotContestsActivity activity;

    HotContestsScrollListener(HotContestsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view,
            int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view,
            int firstVisibleItem, int visibleItemCount,
            int totalItemCount) {
        // Index of the last visible row; for example, first 10 with 5 visible gives 14.
        activity.pageCount = firstVisibleItem + visibleItemCount
                - 1;
        // Acting only when that index changes keeps repeated scroll callbacks at the same position
        // from starting duplicate fetches.
        if (activity.pageCount != activity.offset) {
            activity.offset = activity.pageCount;
            // Fires only on exact equality with `size - pageSize`. With 40 rows and a page size of
            // 20, it fires when the last visible index reaches 20.
            if (!activity.loading
                    && activity.offset == activity.contestList.size()
                    - activity.pageSize) {
                // A pending scroll-to-start, cleared by a manual refresh, holds back automatic
                // paging.
                if (activity.pullEnabled && !activity.scrollToStart) {
                    String lastTime = activity.contestList
                            .get(
                                    activity.contestList
                                            .size()
                                            - 1).contest.start_time;
                    lastTime = TimeUtils.formatTime(
                            TimeUtils.parseTime(
                                    lastTime),
                            TimeUtils.DEFAULT_PATTERN);
                    activity.contestType = 2;
                    activity.fetchContests(true, lastTime, lastTime);
                    activity.hasMore = true;
                }
            }
        }
    }
}
