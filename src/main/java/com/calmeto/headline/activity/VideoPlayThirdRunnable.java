package com.calmeto.headline.activity;

/**
 * Defers VideoPlayActivity_.callSuperRemoveVideoViews on the held activity until run.
 */
class VideoPlayThirdRunnable
  implements Runnable
{
  final VideoPlayActivity_ activity;

  VideoPlayThirdRunnable(VideoPlayActivity_ activity)
  {
    this.activity = activity;
  }

  @Override
  public void run()
  {
    VideoPlayActivity_.callSuperRemoveVideoViews(this.activity);
  }
}
