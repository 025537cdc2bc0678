/*
 * Builds an Intent that opens SubscriptingActivity_ from a context. startForResult sends the
 * intent through a held support fragment first, then through a platform fragment, so that the
 * fragment gets the result. Otherwise it uses the inherited startForResult.
 */
package com.calmeto.headline.activity;

import android.app.Fragment;
import android.content.Context;

public class SubscribingActivityIntentBuilder extends
    org.androidannotations.api.builder.ActivityIntentBuilder<SubscribingActivityIntentBuilder> {

  private android.support.v4.app.Fragment supportFragment;

  private Fragment nativeFragment;

  public SubscribingActivityIntentBuilder(Context context) {
    super(context, SubscriptingActivity_.class);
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
