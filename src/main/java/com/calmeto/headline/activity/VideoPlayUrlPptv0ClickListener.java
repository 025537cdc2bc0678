/*
 * Click listener bound to one VideoPlayUrlActivity_ that starts playback through its playPptv0
 * method, whatever view was clicked.
 */
package com.calmeto.headline.activity;

import android.view.View;

class VideoPlayUrlPptv0ClickListener
  implements View.OnClickListener
{
  final VideoPlayUrlActivity_ activity;

  VideoPlayUrlPptv0ClickListener(VideoPlayUrlActivity_ activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View v)
  {
    this.activity.playPptv0();
  }
}
