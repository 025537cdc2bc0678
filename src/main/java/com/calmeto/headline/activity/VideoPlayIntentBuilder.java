/*
 * Prepares an intent for VideoPlayActivity_ starting from a framework fragment, a support fragment
 * or a Context. The fragment constructors take the context from getActivity and keep the fragment,
 * so startForResult launches through it and the result goes back to that fragment; the Context
 * constructor leaves both fields null and the base builder starts the activity.
 */
package com.calmeto.headline.activity;

import android.app.Fragment;
import android.content.Context;

public class VideoPlayIntentBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder<VideoPlayIntentBuilder>
{
  private Fragment fragment;
  private android.support.v4.app.Fragment supportFragment;

  public VideoPlayIntentBuilder(Fragment fragment)
  {
    super(fragment.getActivity(), VideoPlayActivity_.class);
    this.fragment = fragment;
  }

  public VideoPlayIntentBuilder(android.support.v4.app.Fragment fragment)
  {
    super(fragment.getActivity(), VideoPlayActivity_.class);
    this.supportFragment = fragment;
  }

  public VideoPlayIntentBuilder(Context context)
  {
    super(context, VideoPlayActivity_.class);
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
