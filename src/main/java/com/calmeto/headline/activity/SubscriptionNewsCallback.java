/*
 * Fills the author's news list in SubscriptionDetaisActivity one page at a time, and every outcome
 * stops the load-more indicator. An empty page turns autoRefresh off, which stops the scroll
 * listener from asking for more. Otherwise offset 0 replaces briefs, the author header is taken
 * from the first item, and offset becomes the last brief's id.
 */
package com.calmeto.headline.activity;

import com.android.volley.VolleyError;
import com.calmeto.headline.model.NewsListResponse;

class SubscriptionNewsCallback implements com.android.volley.c.a_2<NewsListResponse> {
  final SubscriptionDetaisActivity activity;

  SubscriptionNewsCallback(SubscriptionDetaisActivity self) {
    this.activity = self;
  }

  @Override
  public void a(VolleyError error) {
    activity.listView.stopLoadMore();
  }

  @Override
  public void a(NewsListResponse response) {
    activity.listView.stopLoadMore();
    if (response.data.contents.size() == 0) {
      activity.autoRefresh = false;
    } else {
      if (activity.offset == 0) {
        activity.briefs.clear();
      }
      activity.briefs.addAll(response.data.contents);
      activity.adapter.setBriefs(activity.briefs);
      activity.adapter.notifyDataSetChanged();
      activity.onUserUpdated(response.data.contents.get(0).getUser());
      activity.offset = activity.briefs.get(activity.briefs.size() - 1).getId().intValue();
    }
  }
}
