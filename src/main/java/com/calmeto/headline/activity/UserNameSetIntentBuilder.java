/*
 * Prepares an intent for UserNameSetActivity_ from a Context, using the androidannotations
 * ActivityIntentBuilder base. startForResult launches through a held support fragment first, then
 * a framework fragment, and otherwise through the base builder, so the result returns to whichever
 * of these started it.
 */
package com.calmeto.headline.activity;

import android.app.Fragment;
import android.content.Context;

public class UserNameSetIntentBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder<UserNameSetIntentBuilder>
{
  private Fragment fragment;
  private android.support.v4.app.Fragment supportFragment;

  public UserNameSetIntentBuilder(Context context)
  {
    super(context, UserNameSetActivity_.class);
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
