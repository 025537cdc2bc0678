/*
 * Pull listener for the author news list. Pull-to-refresh does nothing, and load-more calls
 * NewsApi.getFeedRange with the activity's userId, offset, pageSize and tag, leaving the reply to
 * briefCallback.
 */
package com.calmeto.headline.activity;

import com.calmeto.headline.business.NewsApi;
import com.calmeto.headline.views.pullrefresh.PullRefreshListener;

class SubscriptionRefreshListener implements PullRefreshListener {
  final SubscriptionDetaisActivity activity;

  SubscriptionRefreshListener(SubscriptionDetaisActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onRefresh() {
  }

  @Override
  public void onLoadMore() {
    NewsApi.getFeedRange(activity.userId, activity.offset, 0, activity.pageSize, activity.tag,
        activity.briefCallback);
  }
}
