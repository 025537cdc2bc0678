/*
 * Starts load-more on the author news list when scrolling reaches its end, but only while
 * autoRefresh is still true.
 */
package com.calmeto.headline.activity;

import android.view.View;
import android.widget.AbsListView;

import com.calmeto.headline.views.pullrefresh.PullScrollListener;

class SubscriptionScrollListener implements PullScrollListener {
  final SubscriptionDetaisActivity activity;
  SubscriptionScrollListener(SubscriptionDetaisActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onScrollStateChanged(AbsListView view, int scrollState) {
  }

  @Override
  public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
      int totalItemCount) {
    // reached the bottom of the list
    if (activity.autoRefresh && (totalItemCount - visibleItemCount) == firstVisibleItem) {
      activity.listView.startLoadMore();
    }
  }

  @Override
  public void onScrolling(View view) {
  }
}
