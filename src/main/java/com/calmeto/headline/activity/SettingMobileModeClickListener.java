/*
 * Passes each click on its view straight to the settings activity's mobile mode handler; the view
 * argument is not used.
 */
package com.calmeto.headline.activity;

import android.view.View;

class SettingMobileModeClickListener
    implements View.OnClickListener
{

    @Override
    public void onClick(View view)
    {
        activity.onMobileModeClicked();
    }

    final SettingActivity_ activity;

    SettingMobileModeClickListener(SettingActivity_ activity)
    {
        this.activity = activity;
    }
}
