/*
 * Passes each click on its view straight to the settings activity's onTestLeakClicked handler; the
 * view argument is not used.
 */
package com.calmeto.headline.activity;

import android.view.View;

class SettingTestLeakClickListener
    implements View.OnClickListener
{

    @Override
    public void onClick(View view)
    {
        activity.onTestLeakClicked();
    }

    final SettingActivity_ activity;

    SettingTestLeakClickListener(SettingActivity_ activity)
    {
        this.activity = activity;
    }
}
