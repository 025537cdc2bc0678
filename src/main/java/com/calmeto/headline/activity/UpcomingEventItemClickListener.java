/*
 * Opens the target of a tapped upcoming event, passing its link as newsId. Type 2 opens
 * NewsDetailsActivity_ and type 1 opens SpecialTopicAdvanceActivity_. An empty link, a null type
 * or any other type opens nothing.
 */
package com.calmeto.headline.activity;

import android.view.View;
import android.widget.AdapterView;

import com.calmeto.androidbasecore.util.StringUtils;
import com.calmeto.androidbasecore.util.log.Logger;

import de.greenrobot.db.UpComingEvent;

class UpcomingEventItemClickListener implements AdapterView.OnItemClickListener {

  final UpcomingEventsActivity activity;

  UpcomingEventItemClickListener(UpcomingEventsActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // the list has a header row at position 0
    int index = position - 1;
    // Both tests reject the header at position 0, so tap position 1 reads events[0].
    if (position != 0 && index >= 0) {
      UpComingEvent event = activity.events.get(index);  
      if (!StringUtils.isEmpty(event.getLink())) {
        Integer type = event.getType();
        // type is an Integer, so it is null-checked before the comparison unboxes it; without the
        // check the unboxing would throw a NullPointerException.
        if (type != null && type == 2) {
          NewsDetailsActivity_.intentBuilder(activity).extra("newsId", event.getLink()).start();
        } else if (type != null && type == 1) {
          SpecialTopicAdvanceActivity_.createIntent(activity).extra("newsId", event.getLink()).start();
        }
        Logger.debug("touch successed");
      }
    }
  }
}
