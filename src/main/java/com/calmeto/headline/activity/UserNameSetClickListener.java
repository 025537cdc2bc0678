package com.calmeto.headline.activity;

import android.view.View;

/**
 * Click handler that ignores which view was clicked and always calls finishIfLoggedOut.
 */
class UserNameSetClickListener
  implements View.OnClickListener
{
  final UserNameSetActivity_ activity;

  UserNameSetClickListener(UserNameSetActivity_ paramUserNameSetActivity_)
  {
    this.activity = paramUserNameSetActivity_;
  }

  @Override
  public void onClick(View paramView)
  {
    this.activity.finishIfLoggedOut();
  }
}
