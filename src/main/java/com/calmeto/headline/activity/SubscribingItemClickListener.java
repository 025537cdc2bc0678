/*
 * Handles row taps in the subscribing list. The row just past the last loaded subscription
 * requests the next page from the activity's page sort value. Any other row opens
 * SubscriptionDetaisActivity_ for that subscription with request code 0.
 */
package com.calmeto.headline.activity;

import android.view.View;
import android.widget.AdapterView;

import com.calmeto.headline.business.NewsApi;
import com.calmeto.headline.utils.ClickUtils;

class SubscribingItemClickListener implements AdapterView.OnItemClickListener {
  final SubscriptingActivity activity;

  SubscribingItemClickListener(SubscriptingActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    if (!ClickUtils.isFastClick()) {
      // Header rows are counted in the adapter position, so subtracting them gives the list index;
      // with one header, tap position 3 becomes index 2.
      position -= activity.listView.getHeaderViewsCount();
      // the item after the last subscription loads the next page
      if (position == activity.selectedSubscribes.size()) {
        NewsApi.getNewsBySort(activity.page, activity.pageSize, activity.requestTag,
            activity.subscribeCallback);
      } else {
        activity.currentIndex = position;
        SubscriptionDetaisActivity_.intent(activity).extra("subscribe", activity.selectedSubscribes.get(position)).startForResult(0);
      }
    }
  }

}
