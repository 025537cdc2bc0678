/*
 * A long press on a subscription row stores that position as currentIndex, which the confirm path
 * reads later, then opens the delete dialog if it is not already showing.
 */
package com.calmeto.headline.activity;

import android.view.View;
import android.widget.AdapterView;

class SubscribedItemLongClickListener implements AdapterView.OnItemLongClickListener {

  final SubscriptedActivity activity;

  SubscribedItemLongClickListener(SubscriptedActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
    activity.currentIndex = position;
    if (!activity.deleteDialog.isShowing()) {
      activity.deleteDialog.show();
    }
    // Returning true consumes the long press, so no ordinary item click follows it.
    return true;
  }

}
