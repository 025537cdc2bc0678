/*
 * Handles a news search reply for SearchNewsActivity, either for a new search or, when loadMore is
 * set, for a further page. If contents, heads, freshes and notices are all empty, it shows the
 * no-result view or ends paging. Otherwise it dates the notices and search contents and merges
 * contents and freshes into newsResults, capped at 20. It also records start and end ids and shows
 * the result list. A new search replaces header data and results, while a load-more appends. Both
 * callbacks end by clearing isLoadMore.
 */
package com.calmeto.headline.activity;

import android.view.View;

import com.android.volley.c.a_2;
import com.android.volley.VolleyError;
import com.calmeto.androidbasecore.util.CollectionUtils;
import com.calmeto.androidbasecore.util.DateUtils;
import com.calmeto.androidbasecore.util.StringUtils;
import com.calmeto.androidbasecore.util.ToastUtils;
import com.calmeto.headline.R;
import com.calmeto.headline.model.SearchResponse;

import de.greenrobot.db.SearchContent;
import de.greenrobot.db.UpComingEvent;

import java.util.Collections;
import java.util.List;

class SearchResponseListener implements a_2<SearchResponse> {

    final SearchNewsActivity activity;

    /**
     * True when this request fetches a further page, not a new search. It decides whether results
     * are replaced or appended.
     */
    final boolean loadMore;

    /**
     * Search text handed to the result adapter together with the split keywords.
     */
    final String keyword;

    SearchResponseListener(SearchNewsActivity activity, final String keyword, boolean loadMore) {
        this.activity = activity;
        this.keyword = keyword;
        this.loadMore = loadMore;
    }

    @Override
    public void a(VolleyError error) {
        // The error path undoes the loading state: it stops load-more, closes the dialog, toasts a
        // network error and clears isLoadMore.
        activity.resultList.stopLoadMore();
        activity.loadingDialog.dismiss();
        ToastUtils.showToast(activity.context, R.string.toast_net_error);
        activity.isLoadMore = false;
    }

    @Override
    public void a(SearchResponse response) {
        // response.data is read with no null check, so every reply must carry data.
        if (CollectionUtils.isEmpty(response.data.contents) && CollectionUtils.isEmpty(response.data.heads)
                && CollectionUtils.isEmpty(response.data.freshes) && CollectionUtils.isEmpty(response.data.notices)) {
            if (!loadMore) {
                activity.loadingDialog.dismiss();
                activity.noResultView.setVisibility(View.VISIBLE);
                ToastUtils.showToast(activity.context, "\u975e\u5e38\u62b1\u6b49\uff0c\u6ca1\u6709\u4e3a\u60a8\u627e\u5230\u76f8\u5173\u7684\u65b0\u95fb\u54e6");
            } else {
                activity.resultList.stopLoadMore();
                activity.isFirstPage = false;
                activity.resultList.setPullLoadEnable(false);
                // newsResults still holds the previous page here, so a short previous page also
                // triggers the all-loaded toast.
                if (activity.newsResults.size() < 20) {
                    ToastUtils.showToast(activity.context, R.string.all_load);
                }
            }
        } else {
            activity.historyItems = response.data.splitKeywords;
            if (!CollectionUtils.isEmpty(response.data.notices)) {
                for (UpComingEvent upComingEvent : response.data.notices) {
                    upComingEvent.setStart_time_date(DateUtils.toDate(upComingEvent.start_time));
                    upComingEvent.setEnd_time_date(DateUtils.toDate(upComingEvent.end_time));
                    List<String> live_info = upComingEvent.getLive_info();
                    if (!CollectionUtils.isEmpty(live_info)) {
                        StringBuilder infosb = new StringBuilder();
                        for (String tempString : live_info) {
                            // Every entry, including the last, is followed by a comma, so [a, b]
                            // gives "a,b,".
                            infosb.append(tempString + ",");
                        }
                        upComingEvent.live_info_str = infosb.toString();
                    }

                }
            }
            if (!CollectionUtils.isEmpty(response.data.contents)) {
                for (SearchContent searchContent : response.data.contents) {
                    searchContent.setStart_time_date(DateUtils.toDate(searchContent.getCreate_time()));
                }
            }
            if (!CollectionUtils.isEmpty(response.data.freshes)) {
                for (SearchContent searchContent : response.data.freshes) {
                    searchContent.setStart_time_date(DateUtils.toDate(searchContent.getCreate_time()));
                }
            }
            // newsResults holds only this reply's items. Earlier pages live in searchResults.
            activity.newsResults.clear();
            if (!CollectionUtils.isEmpty(response.data.contents)) {
                activity.newsResults.addAll(response.data.contents);
            }
            if (!CollectionUtils.isEmpty(response.data.freshes)) {
                activity.newsResults.addAll(response.data.freshes);
            }
            if (!CollectionUtils.isEmpty(response.data.freshes)) {
                // Sorting happens only when freshes exist, newest start_time_date first, so
                // contents and freshes interleave by date. Without freshes, contents keep server
                // order.
                Collections.sort(activity.newsResults, new StartTimeComparator(this));
            }
            if (activity.newsResults.size() >= 20) {
                // With 25 merged items only the first 20 stay. The else branch keeps all of them.
                activity.newsResults = activity.newsResults.subList(0, 20);
            } else {
                activity.newsResults = activity.newsResults
                        .subList(0, activity.newsResults.size());
            }

            // Each item with a non-empty type overwrites endTime with its id, and each other item
            // overwrites startTime. So both end as the id of the last matching item in list order.
            for (SearchContent result : activity.newsResults) {
                if (!StringUtils.isEmpty(result.getType())) {
                    activity.endTime = result.getId();
                } else {
                    activity.startTime = result.getId();
                }
            }
            activity.resultAdapter.setKeywords(activity.historyItems, keyword);
            activity.noResultView.setVisibility(View.GONE);
            activity.loadingDialog.dismiss();
            activity.historyList.setVisibility(View.GONE);
            activity.resultList.setVisibility(View.VISIBLE);
            if (!loadMore) {
                // A non-empty heads list sets hasMoreData, which makes
                // SearchNewsResultClickListener skip one extra row.
                activity.hasMoreData = !CollectionUtils.isEmpty(response.data.heads);
                // When notices is null, the cleared list stays in place and pageIndex becomes 0.
                activity.upcomingEvents.clear();
                if (response.data.notices != null) {
                    activity.upcomingEvents = response.data.notices;
                }
                // With 5 notices pageIndex becomes 5 here and then 2 after the cap; with 1 notice
                // it stays 1.
                activity.pageIndex = activity.upcomingEvents.size();
                // pageIndex is capped at 2. SearchNewsResultClickListener uses it as a row offset
                // when mapping clicks.
                if (activity.pageIndex > 2) {
                    activity.pageIndex = 2;
                }

                activity.searchResults.clear();
                activity.searchResults.addAll(activity.newsResults);
                activity.resultAdapter.setHomeData(response.data);
                activity.resultAdapter.setSearchContents(activity.searchResults);
                // A new search scrolls back to the top row.
                activity.resultList.setSelection(0);
            } else {
                // Load-more appends this page to the accumulated searchResults instead of clearing
                // it.
                activity.searchResults.addAll(activity.newsResults);
                activity.resultAdapter.setSearchContents(activity.searchResults);
                activity.resultList.stopLoadMore();
            }
            // A page of fewer than 20 items is taken as the last one: paging stops and
            // pull-to-load is turned off.
            if (activity.newsResults.size() < 20) {
                activity.isFirstPage = false;
                ToastUtils.showToast(activity.context, R.string.all_load);
                activity.resultList.setPullLoadEnable(false);
            }
        }
        // Cleared on each success path, so SearchNewsScrollListener may request another page.
        activity.isLoadMore = false;
    }

}
