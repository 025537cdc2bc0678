/*
 * Click listener bound to one VideoPlayUrlActivity_ that starts playback through its playLetv2
 * method, whatever view was clicked.
 */
package com.calmeto.headline.activity;

import android.view.View;

class VideoPlayUrlLetv2ClickListener
  implements View.OnClickListener
{
  final VideoPlayUrlActivity_ activity;

  VideoPlayUrlLetv2ClickListener(VideoPlayUrlActivity_ activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View v)
  {
    this.activity.playLetv2();
  }
}
