package com.calmeto.headline.activity;

import android.view.View;

/**
 * Click handler for any bound view; always calls onBack on the held activity.
 */
class VideoPlayBackClickListener
  implements View.OnClickListener
{
  final VideoPlayActivity_ activity;

  VideoPlayBackClickListener(VideoPlayActivity_ paramVideoPlayActivity_)
  {
    this.activity = paramVideoPlayActivity_;
  }

  @Override
  public void onClick(View paramView)
  {
    this.activity.onBack();
  }
}
