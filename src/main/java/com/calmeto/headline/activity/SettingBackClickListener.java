/*
 * Passes each click on its view straight to the settings activity's back handler; the view
 * argument is not used.
 */
package com.calmeto.headline.activity;

import android.view.View;

class SettingBackClickListener
    implements View.OnClickListener
{

    @Override
    public void onClick(View view)
    {
        activity.onBackClicked();
    }

    final SettingActivity_ activity;

    SettingBackClickListener(SettingActivity_ activity)
    {
        this.activity = activity;
    }
}
