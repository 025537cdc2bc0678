/*
 * Opens NewsDetailsActivity_ for a tapped brief, passing its id as a string along with its image
 * and text.
 */
package com.calmeto.headline.activity;

import android.view.View;
import android.widget.AdapterView;

class SubscriptionNewsItemClickListener implements AdapterView.OnItemClickListener {
  final SubscriptionDetaisActivity activity;

  SubscriptionNewsItemClickListener(SubscriptionDetaisActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    position -= activity.listView.getHeaderViewsCount();
    // Header and footer taps fall outside 0..size-1 once headers are subtracted; for example, with
    // one header, position 0 becomes -1 and is ignored.
    if(!activity.briefs.isEmpty() && position<=(activity.briefs.size()-1) && position>=0){
      NewsDetailsActivity_.intentBuilder(activity)
          .extra("newsId", "" + activity.briefs.get(position).getId())
          .extra("image_url", activity.briefs.get(position).getImage())
          .extra("text", activity.briefs.get(position).getText()).start();
    }
  }

}
