/*
 * Passes each click on its view straight to the settings activity's version handler; the view
 * argument is not used.
 */
package com.calmeto.headline.activity;

import android.view.View;

class SettingVersionClickListener
    implements View.OnClickListener
{

    @Override
    public void onClick(View view)
    {
        activity.onVersionClicked();
    }

    final SettingActivity_ activity;

    SettingVersionClickListener(SettingActivity_ activity)
    {
        this.activity = activity;
    }
}
