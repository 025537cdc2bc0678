/*
 * Passes each click on its view straight to the settings activity's onTestVideoClicked handler;
 * the view argument is not used.
 */
package com.calmeto.headline.activity;

import android.view.View;

class SettingTestVideoClickListener
    implements View.OnClickListener
{

    @Override
    public void onClick(View view)
    {
        activity.onTestVideoClicked();
    }

    final SettingActivity_ activity;

    SettingTestVideoClickListener(SettingActivity_ activity)
    {
        this.activity = activity;
    }
}
