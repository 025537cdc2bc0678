package com.calmeto.headline.activity;

import android.view.View;

/**
 * Click handler that ignores the clicked view and always calls playTencent1.
 */
class VideoPlayUrlTencent1ClickListener
  implements View.OnClickListener
{
  final VideoPlayUrlActivity_ activity;

  VideoPlayUrlTencent1ClickListener(VideoPlayUrlActivity_ paramVideoPlayUrlActivity_)
  {
    this.activity = paramVideoPlayUrlActivity_;
  }

  @Override
  public void onClick(View paramView)
  {
    this.activity.playTencent1();
  }
}
