package com.calmeto.headline.activity;

import android.view.View;

/**
 * Click handler that ignores the clicked view and always calls playLetv0.
 */
class VideoPlayUrlLetv0ClickListener
  implements View.OnClickListener
{
  final VideoPlayUrlActivity_ activity;

  VideoPlayUrlLetv0ClickListener(VideoPlayUrlActivity_ paramVideoPlayUrlActivity_)
  {
    this.activity = paramVideoPlayUrlActivity_;
  }

  @Override
  public void onClick(View paramView)
  {
    this.activity.playLetv0();
  }
}
