/*
 * Click listener that calls onBack on the held VideoPlayActivity_ for any click it receives.
 */
package com.calmeto.headline.activity;

import android.view.View;

class VideoPlayBackClickListener
  implements View.OnClickListener
{
  final VideoPlayActivity_ activity;

  VideoPlayBackClickListener(VideoPlayActivity_ activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View v)
  {
    this.activity.onBack();
  }
}
