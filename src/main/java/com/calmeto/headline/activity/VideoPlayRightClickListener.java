/*
 * Click listener that calls onRight on the held VideoPlayActivity_ for any click it receives.
 */
package com.calmeto.headline.activity;

import android.view.View;

class VideoPlayRightClickListener
  implements View.OnClickListener
{
  final VideoPlayActivity_ activity;

  VideoPlayRightClickListener(VideoPlayActivity_ activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View v)
  {
    this.activity.onRight();
  }
}
