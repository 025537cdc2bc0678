/*
 * Builds an Intent for SubscriptedActivity_ and starts it. startForResult sends the intent through
 * a held support fragment first, then through a platform fragment, so that the fragment's own
 * onActivityResult gets the result. With neither fragment it uses the inherited startForResult.
 */
package com.calmeto.headline.activity;

import android.app.Fragment;
import android.content.Context;

public class SubscribedActivityIntentBuilder extends
    org.androidannotations.api.builder.ActivityIntentBuilder<SubscribedActivityIntentBuilder> {

  private android.support.v4.app.Fragment supportFragment;

  private Fragment nativeFragment;

  public SubscribedActivityIntentBuilder(Context context) {
    super(context, SubscriptedActivity_.class);
  }

  public SubscribedActivityIntentBuilder(android.support.v4.app.Fragment fragment) {
    // The fragment's host activity is used as the context, so the fragment must be attached when
    // this builder is created.
    super(fragment.getActivity(), SubscriptedActivity_.class);
    supportFragment = fragment;
  }

  @Override
  public void startForResult(int requestCode) {
    if (supportFragment != null) {
      supportFragment.startActivityForResult(intent, requestCode);
    } else if (nativeFragment != null) {
      nativeFragment.startActivityForResult(intent, requestCode);
    } else {
      super.startForResult(requestCode);
    }
  }

}
