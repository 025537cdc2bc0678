/*
 * Click listener that sends any click, whatever the view, to the held activity's goBack method.
 */
package com.calmeto.headline.activity;

import android.view.View;

class BBEventItemBackClickListener
  implements View.OnClickListener
{
  final BBEventItemActivity_ activity;

  BBEventItemBackClickListener(BBEventItemActivity_ activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View v)
  {
    this.activity.goBack();
  }
}
