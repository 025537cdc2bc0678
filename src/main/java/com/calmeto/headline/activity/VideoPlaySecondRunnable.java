/*
 * Gives the static VideoPlayActivity_ helper a Runnable form so it can be handed to code that
 * takes one.
 */
package com.calmeto.headline.activity;

/**
 * Defers VideoPlayActivity_.callSuperAddJSForQQAndYoukuFullScreen on the held activity until run.
 */
class VideoPlaySecondRunnable
  implements Runnable
{
  final VideoPlayActivity_ activity;

  VideoPlaySecondRunnable(VideoPlayActivity_ activity)
  {
    this.activity = activity;
  }

  @Override
  public void run()
  {
    VideoPlayActivity_.callSuperAddJSForQQAndYoukuFullScreen(this.activity);
  }
}
