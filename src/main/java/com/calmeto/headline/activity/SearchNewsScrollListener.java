package com.calmeto.headline.activity;

import android.view.View;
import android.widget.AbsListView;

import com.calmeto.headline.views.pullrefresh.PullScrollListener;

/**
 * 滑动到底部监听
 *
 */
class SearchNewsScrollListener implements PullScrollListener {
    final SearchNewsActivity activity;

    SearchNewsScrollListener(SearchNewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Loads only when no load is running and isFirstPage is set. SearchResponseListener clears
        // isFirstPage once a page comes back with fewer than 20 items.
        if (!activity.isLoadMore && activity.isFirstPage) {
            // 距离底部还剩5条时加载更多
            if (firstVisibleItem >= totalItemCount - visibleItemCount - 5) {
                // Fires once the first visible row reaches the threshold, e.g. 40 total and 10
                // visible fires when the first visible row is 25 or more.
                activity.resultList.startLoadMore();
            }
        }
    }

    @Override
    public void onScrolling(View view) {
    }
}
