package com.calmeto.headline.activity;

import android.webkit.WebView;

/**
 * Binds the activity and WebView at construction so callSuperAutoPlayDelay can run later as a
 * Runnable.
 */
class VideoPlayLoadWebViewRunnable
  implements Runnable
{
  final VideoPlayActivity_ activity;
  final WebView webView;

  VideoPlayLoadWebViewRunnable(VideoPlayActivity_ activity, WebView webView)
  {
    this.activity = activity;
    this.webView = webView;
  }

  @Override
  public void run()
  {
    VideoPlayActivity_.callSuperAutoPlayDelay(this.activity, this.webView);
  }
}
