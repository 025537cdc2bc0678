/*
 * Passes each click on its view straight to the settings activity's column handler; the view
 * argument is not used.
 */
package com.calmeto.headline.activity;

import android.view.View;

class SettingColumnClickListener
    implements View.OnClickListener
{

    @Override
    public void onClick(View view)
    {
        activity.onSetColumnClicked();
    }

    final SettingActivity_ activity;

    SettingColumnClickListener(SettingActivity_ activity)
    {
        this.activity = activity;
    }
}
