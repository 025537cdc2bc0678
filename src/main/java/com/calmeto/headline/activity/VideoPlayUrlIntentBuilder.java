/*
 * Prepares an intent for VideoPlayUrlActivity_ from a Context on the androidannotations
 * ActivityIntentBuilder base. startForResult launches through a held support fragment first, then
 * a framework fragment, and otherwise through the base builder, so the result returns to whichever
 * started it.
 */
package com.calmeto.headline.activity;

import android.app.Fragment;
import android.content.Context;

public class VideoPlayUrlIntentBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder<VideoPlayUrlIntentBuilder>
{
  private Fragment fragment;
  private android.support.v4.app.Fragment supportFragment;

  public VideoPlayUrlIntentBuilder(Context context)
  {
    super(context, VideoPlayUrlActivity_.class);
  }

  @Override
  public void startForResult(int requestCode)
  {
    if (this.supportFragment != null)
    {
      this.supportFragment.startActivityForResult(this.intent, requestCode);
      return;
    }
    if (this.fragment != null)
    {
      this.fragment.startActivityForResult(this.intent, requestCode);
      return;
    }
    super.startForResult(requestCode);
  }
}
