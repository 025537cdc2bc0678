/*
 * Back-style click listener: every click on its view calls goBack on the held
 * UpcomingEventsActivity_.
 */
package com.calmeto.headline.activity;

import android.view.View;

class UpcomingEventsClickListener
  implements View.OnClickListener
{
  final UpcomingEventsActivity_ activity;

  UpcomingEventsClickListener(UpcomingEventsActivity_ activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View v)
  {
    this.activity.goBack();
  }
}
