/*
 * Turns every head-visibility change reported to it into a call to the activity's toggleCollect,
 * without checking the new state.
 */
package com.calmeto.headline.activity;

import com.calmeto.headline.views.HeadVisibilityListener;

class WebNewsToolbarActionListener
  implements HeadVisibilityListener
{
  final WebNewsActivity activity;

  WebNewsToolbarActionListener(WebNewsActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onHeadVisibilityChanged()
  {
    this.activity.toggleCollect();
  }
}
