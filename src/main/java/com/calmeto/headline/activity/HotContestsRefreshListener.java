/*
 * Reacts to the two pull gestures on the hot-contest list and picks what to fetch from the
 * activity's state. A pull from the top does a full reload when a refresh is pending or the list
 * is empty. Otherwise it fetches contests newer than the first row. A pull from the bottom fetches
 * contests after the last row. Each path sets `contestType` to 0, 1 or 2 before calling
 * `fetchContests`, and `ContestListCallback` later settles the list and the flags.
 */
package com.calmeto.headline.activity;

import com.calmeto.androidbasecore.util.StringUtils;
import com.calmeto.androidbasecore.util.TimeUtils;
import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.utils.UpdateTimeUtils;
import com.calmeto.stickyheaderpullrefreshlistview.PullToRefreshBase;
import com.calmeto.stickyheaderpullrefreshlistview.RefreshListener;
import com.umeng.analytics.MobclickAgent;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

class HotContestsRefreshListener implements RefreshListener<StickyListHeadersListView> {
    final HotContestsActivity activity;

    HotContestsRefreshListener(HotContestsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(
            PullToRefreshBase<StickyListHeadersListView> refreshView) {
        // Update the LastUpdatedLabel
        String uut = UpdateTimeUtils.getLastUpdated("key_uut");
        if (!StringUtils.isEmpty(uut)) {
            activity.refreshList.getLoadingLayoutProxy()
                    .setLastUpdatedLabel(uut);
        }
        // Cleared so `HotContestsScrollListener` may trigger automatic load-more again after this
        // pull.
        activity.scrollToStart = false;
        // Do work to refresh the list here.
        if (activity.refreshRequested || activity.contestList.size() == 0) {
            activity.contestType = 0;
            activity.fetchContests(true, activity.sourceTag,
                    activity.lastTime);
        } else {
            // `moreEnabled` is cleared when an earlier top fetch returned nothing, so the pull
            // only stops the spinner.
            if (!activity.moreEnabled) {
                activity.refreshList.onRefreshComplete();
            } else {
                if ((activity.contestList != null)
                        && (activity.contestList.size() > 0)) {
                    activity.resumeFlag = true;
                    // The newest start time is taken from the first row and normalized to
                    // `TimeUtils.DEFAULT_PATTERN` by parsing and re-formatting. The same value is
                    // then passed as both fetch arguments.
                    String lastTime = activity.contestList.get(0).contest.start_time;
                    lastTime = TimeUtils.formatTime(
                            TimeUtils.parseTime(
                                    lastTime),
                            TimeUtils.DEFAULT_PATTERN);
                    activity.contestType = 1;
                    activity.fetchContests(false, lastTime, lastTime);
                    MobclickAgent.onEvent(
                            HeadLineApp.getInstance(),
                            "HOT_CONTEST_REFRESH");
                }
            }
        }

    }

    @Override
    public void onLoadMore(
            PullToRefreshBase<StickyListHeadersListView> refreshView) {
        // A fetch already running wins: this pull is ignored, and the running request's callback
        // completes the spinner.
        if (activity.loading) {
            return;
        }
        if (activity.pullEnabled
                && (!com.calmeto.androidbasecore.util.CollectionUtils
                .isEmpty(activity.contestList))) {
            // Paging continues from the last row's start time, normalized the same way as the top
            // fetch.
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
            MobclickAgent.onEvent(
                    HeadLineApp.getInstance(),
                    "HOT_CONTEST_LOAD_MORE");
        } else {
            // Without this, the bottom spinner would keep turning when paging is off or the list
            // is empty.
            activity.refreshList.onRefreshComplete();
        }
    }
}
