/*
 * Runnable that closes the held WebNewsActivity by calling its finish method when run.
 */
package com.calmeto.headline.activity;

class WebNewsFinishRunnable
  implements Runnable
{
  final WebNewsActivity activity;

  WebNewsFinishRunnable(WebNewsActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void run()
  {
    this.activity.finish();
  }
}
