/*
 * Click listener that ignores the clicked view and calls finishIfLoggedOut on the held
 * UserNameSetActivity_.
 */
package com.calmeto.headline.activity;

import android.view.View;

class UserNameSetClickListener
  implements View.OnClickListener
{
  final UserNameSetActivity_ activity;

  UserNameSetClickListener(UserNameSetActivity_ activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View v)
  {
    this.activity.finishIfLoggedOut();
  }
}
