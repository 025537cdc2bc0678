/*
 * Click listener bound to one VideoPlayUrlActivity_ that starts playback through its playTencent0
 * method, whatever view was clicked.
 */
package com.calmeto.headline.activity;

import android.view.View;

class VideoPlayUrlTencent0ClickListener
  implements View.OnClickListener
{
  final VideoPlayUrlActivity_ activity;

  VideoPlayUrlTencent0ClickListener(VideoPlayUrlActivity_ activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View v)
  {
    this.activity.playTencent0();
  }
}
