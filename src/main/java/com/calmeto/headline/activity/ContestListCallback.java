/*
 * Handles the reply to a contest-list request from `HotContestsActivity` and writes the outcome
 * straight into that activity's public fields. These fields are `contestList`, the paging flags,
 * the pull mode of `refreshList`, the adapter and the empty view. `loadMore`, fixed per callback,
 * picks what an empty page disables and where new rows go: appended at the end when true,
 * prepended at the top when false. A page that arrives while `refreshRequested` is set replaces
 * the whole list instead. `HotContestsRefreshListener` and `HotContestsScrollListener` read the
 * `loading`, `refreshing`, `hasMore`, `pullEnabled` and `moreEnabled` flags it sets to decide
 * whether to start the next fetch.
 */
package com.calmeto.headline.activity;

import android.view.View;

import com.google.gson.Gson;
import com.calmeto.androidbasecore.util.CollectionUtils;
import com.calmeto.androidbasecore.util.NetworkUtils;
import com.calmeto.androidbasecore.util.ToastUtils;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.R;
import com.calmeto.headline.author.AuthorRetryListener;
import com.calmeto.headline.event.ContestsInProgressEvent;
import com.calmeto.headline.model.EventListResponse;
import com.calmeto.headline.utils.MatchStatus;
import com.calmeto.headline.utils.PreferenceUtils;
import com.calmeto.headline.utils.UpdateTimeUtils;
import com.calmeto.stickyheaderpullrefreshlistview.Mode;

import de.greenrobot.db.EventListData;

import java.util.List;

class ContestListCallback implements AuthorRetryListener<EventListResponse> {
    final HotContestsActivity activity;
    final boolean loadMore;

    ContestListCallback(HotContestsActivity activity, boolean loadMore) {
        this.activity = activity;
        this.loadMore = loadMore;

    }

    @Override
    public void onFinish() {
        // Runs after the success or error handler, so the pull spinner is stopped and `refreshing`
        // is cleared whatever the outcome.
        activity.refreshList.onRefreshComplete();
        activity.refreshing = false;
    }

    @Override
    public void onError(com.android.volley.VolleyError error) {
        activity.refreshList.onRefreshComplete();
        activity.loading = false;
        activity.refreshing = false;
        // `HotContestsScrollListener` sets `hasMore` right after starting an automatic load-more.
        // A failure of that background load therefore just clears the flag and shows no toast,
        // while failures of user-started loads reach the toasts below.
        if (activity.hasMore) {
            activity.hasMore = false;
        } else {
            // With no network the user gets the no-connection message; any other failure is logged
            // and reported as a generic load failure.
            if (!NetworkUtils.isNetworkAvailable(activity)) {
                ToastUtils.showToast(activity,
                        activity.getString(R.string.nonet));
            } else {
                Logger.log("eventlisterror:"
                        + error.toString());
                ToastUtils.showToast(
                        activity,
                        activity.getString(R.string.toast_load_fail));
            }
        }

    }

    @Override
    public void onSuccess(EventListResponse response) {
        // A requested full refresh re-enables pulling at both ends, since earlier empty pages may
        // have turned one end off.
        if (activity.refreshRequested) {
            activity.refreshList
                    .setMode(Mode.BOTH);
        }
        activity.refreshList.onRefreshComplete();
        if (response.isSuccess()) {
            // Any positive in-progress count is sent on the event bus as 1 and zero as 0, so
            // subscribers get a yes/no flag rather than the count.
            if (response.data.contest_ing_num > 0) {
                ContestsInProgressEvent event = new ContestsInProgressEvent(1,
                        null);
                HeadLineApp.getInstance().getEventBus().post(event);
            } else {
                ContestsInProgressEvent event = new ContestsInProgressEvent(0,
                        null);
                HeadLineApp.getInstance().getEventBus().post(event);
            }
            // `HotContestsRefreshListener.onRefresh` reads the time stored under `key_uut` as the
            // pull header's last-updated label.
            UpdateTimeUtils.saveUpdateTime("key_uut");
            activity.contests = response.data.contest_list;
            // An empty page on a full refresh clears the list and swaps in the empty view. It also
            // resets both flags itself, because the return skips the resets at the end of the
            // method.
            if (activity.refreshRequested
                    && CollectionUtils.isEmpty(
                    activity.contests)) {
                activity.contestList.clear();
                activity.emptyView.setVisibility(View.VISIBLE);
                activity.refreshList.setVisibility(View.GONE);
                activity.loading = false;
                activity.refreshing = false;
                return;
            }
            activity.emptyView.setVisibility(View.GONE);
            activity.refreshList.setVisibility(View.VISIBLE);
            if (loadMore) {
                // An empty page on a load-more turns off further pulls from the end and keeps
                // pull-from-start if it was on. For example, `BOTH` becomes `PULL_FROM_START`, and
                // `PULL_FROM_END` alone becomes `DISABLED`.
                activity.pullEnabled = !CollectionUtils.isEmpty(
                        activity.contests);
                if (!activity.pullEnabled) {
                    if (activity.refreshList.getMode() == Mode.PULL_FROM_END) {
                        activity.refreshList.setMode(Mode.DISABLED);
                    } else {
                        activity.refreshList
                                .setMode(Mode.PULL_FROM_START);
                    }
                    if (activity.footerView != null) {
                        try {
                            // The footer is removed before being added back so the list never
                            // holds two copies of it; any failure is only printed.
                            activity.refreshList
                                    .getRefreshableView()
                                    .removeFooterView(
                                            activity.footerView);
                            activity.refreshList
                                    .getRefreshableView()
                                    .addFooterView(
                                            activity.footerView);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                // The mirror case for a non-load-more page: an empty result drops pull-from-start.
                // `BOTH` becomes `PULL_FROM_END`, and `PULL_FROM_START` alone becomes `DISABLED`.
                activity.moreEnabled = !com.calmeto.androidbasecore.util.CollectionUtils
                        .isEmpty(activity.contests);
                if (!activity.moreEnabled) {
                    if (activity.refreshList.getMode() == Mode.PULL_FROM_START) {
                        activity.refreshList.setMode(Mode.DISABLED);
                    } else {
                        activity.refreshList
                                .setMode(Mode.PULL_FROM_END);
                    }
                }
            }
            if (activity.contestList != null && activity.refreshRequested) {
                activity.contestList.clear();
            }
            if (activity.refreshRequested) {
                if (!com.calmeto.androidbasecore.util.CollectionUtils
                        .isEmpty(
                                activity.contests)) {
                    // The id buffers are rebuilt from scratch on each full refresh, so the stored
                    // id strings hold only the contests of the latest refresh.
                    activity.fbIds = new StringBuilder();
                    activity.bbIds = new StringBuilder();
                    for (EventListData entity : activity.contests) {
                        // Keeps a JSON copy of the nested contest and a flattened live-info string
                        // on each entity. For example, live info `["a","b"]` becomes `"a,b,"` with
                        // a trailing comma; an empty or missing list leaves the string unset.
                        entity.setContest_string(new Gson()
                                .toJson(
                                        entity.contest));
                        List<String> liveInfoList = entity.getLive_info();
                        if (!CollectionUtils.isEmpty(liveInfoList)) {
                            StringBuilder liveInfoString = new StringBuilder();
                            for (String info : liveInfoList) {
                                liveInfoString.append(info
                                        + ",");
                            }
                            entity.setLive_info_string(liveInfoString
                                    .toString());
                        }
                        // Only contests whose status type is 1 are collected: `contest_type` 0
                        // goes into `fbIds` and 1 into `bbIds`, each id followed by a comma. For
                        // example, ids 12 and 15 give `"12,15,"`.
                        if (entity.contest_type == 0) {
                            if (MatchStatus.getStatusType(
                                    entity.contest_type,
                                    entity.contest.status) == 1) {
                                activity.fbIds
                                        .append(
                                                entity.contest_id
                                                        + ",");
                            }
                        } else if (entity.contest_type == 1) {
                            if (MatchStatus.getStatusType(
                                    entity.contest_type,
                                    entity.contest.status) == 1) {
                                activity.bbIds
                                        .append(
                                                entity.contest_id
                                                        + ",");
                            }
                        }
                    }

                    PreferenceUtils.putString("fb_fetchList_ids",
                            activity.fbIds.toString());
                    PreferenceUtils.putString("bb_fetchList_ids",
                            activity.bbIds.toString());
                }
                activity.contestList.addAll(activity.contests);
                // count items up to and including the first one with status type 1 or 0
                int nextPlayNum = 0;
                // Counts how many items lead up to and include the first one whose status type is
                // 1 or 0. Status types `[2,2,0,1]` give 3. If no item matches, the count equals
                // the list size.
                for (EventListData entity : activity.contestList) {
                    if (MatchStatus.getStatusType(
                            entity.contest_type,
                            entity.contest.status) == 1
                            || MatchStatus.getStatusType(
                            entity.contest_type,
                            entity.contest.status) == 0) {
                        ++nextPlayNum;
                        break;
                    } else {
                        nextPlayNum++;
                    }
                }
                activity.adapter.setEventsAndScroll(activity.contestList,
                        nextPlayNum, activity.refreshList);
                // Cleared only after the list is rebuilt, so the refresh and scroll listeners
                // treat the next pull as incremental.
                activity.refreshRequested = false;
            } else {
                if (loadMore) {
                    // Appending keeps the current scroll position, so `setEvents` is used without
                    // a scroll target.
                    activity.contestList.addAll(activity.contests);
                    activity.adapter.setEvents(activity.contestList);
                } else {
                    // New rows go in front of the old ones, so the number of rows prepended is
                    // also the index where the old first row now sits. That index is passed as the
                    // scroll target. For example, 5 new rows move the old first row to index 5.
                    activity.retryCount = activity.contests
                            .size();
                    activity.contestList.addAll(
                            0,
                            activity.contests);
                    activity.adapter.setEventsAndScroll(activity.contestList,
                            activity.retryCount,
                            activity.refreshList);
                }
            }
        }
        // Also reached when the response reports failure, in which case the list is left unchanged
        // and only the flags are reset.
        activity.loading = false;
        activity.refreshing = false;

    }
}
