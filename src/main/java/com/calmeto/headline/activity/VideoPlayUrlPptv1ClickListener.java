/*
 * Click listener bound to one VideoPlayUrlActivity_ that starts playback through its playPptv1
 * method, whatever view was clicked.
 */
package com.calmeto.headline.activity;

import android.view.View;

class VideoPlayUrlPptv1ClickListener
  implements View.OnClickListener
{
  final VideoPlayUrlActivity_ activity;

  VideoPlayUrlPptv1ClickListener(VideoPlayUrlActivity_ activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View v)
  {
    this.activity.playPptv1();
  }
}
