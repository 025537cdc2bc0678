package com.calmeto.headline.activity;

import android.app.Fragment;
import android.content.Context;

public class SubscribedActivityIntentBuilder extends
    org.a.a.a.a_2<SubscribedActivityIntentBuilder> {

  private android.support.v4.app.Fragment supportFragment;

  private Fragment nativeFragment;

  public SubscribedActivityIntentBuilder(Context context) {
    super(context, SubscriptedActivity_.class);
  }

  public SubscribedActivityIntentBuilder(android.support.v4.app.Fragment fragment) {
    super(fragment.getActivity(), SubscriptedActivity_.class);
    supportFragment = fragment;
  }

  /**
   * When a fragment is held, the activity is started through it, so the result reaches that
   * fragment. Otherwise the base launch is used.
   */
  @Override
  public void a(int requestCode) {
    if (supportFragment != null) {
      supportFragment.startActivityForResult(b, requestCode);
    } else if (nativeFragment != null) {
      nativeFragment.startActivityForResult(b, requestCode);
    } else {
      super.a(requestCode);
    }
  }

}
