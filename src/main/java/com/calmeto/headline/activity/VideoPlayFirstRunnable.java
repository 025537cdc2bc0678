package com.calmeto.headline.activity;

/**
 * Defers VideoPlayActivity_.callSuperDimssDialogIfTimeout on the held activity until run.
 */
class VideoPlayFirstRunnable
  implements Runnable
{
  final VideoPlayActivity_ activity;

  VideoPlayFirstRunnable(VideoPlayActivity_ activity)
  {
    this.activity = activity;
  }

  @Override
  public void run()
  {
    VideoPlayActivity_.callSuperDimssDialogIfTimeout(this.activity);
  }
}
