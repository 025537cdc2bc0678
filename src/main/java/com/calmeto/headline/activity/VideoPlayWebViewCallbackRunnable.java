package com.calmeto.headline.activity;

import android.webkit.WebView;

/**
 * Binds the activity and WebView at construction so callSuperAutoPlayDelayMore can run later as a
 * Runnable.
 */
class VideoPlayWebViewCallbackRunnable
  implements Runnable
{
  final VideoPlayActivity_ activity;
  final WebView webView;

  VideoPlayWebViewCallbackRunnable(VideoPlayActivity_ activity, WebView webView)
  {
    this.activity = activity;
    this.webView = webView;
  }

  @Override
  public void run()
  {
    VideoPlayActivity_.callSuperAutoPlayDelayMore(this.activity, this.webView);
  }
}
