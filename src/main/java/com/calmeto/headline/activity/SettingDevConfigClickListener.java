/*
 * Passes each click on its view straight to the settings activity's developer config handler; the
 * view argument is not used.
 */
package com.calmeto.headline.activity;

import android.view.View;

class SettingDevConfigClickListener
    implements View.OnClickListener
{

    @Override
    public void onClick(View view)
    {
        activity.onDevConfigClicked();
    }

    final SettingActivity_ activity;

    SettingDevConfigClickListener(SettingActivity_ activity)
    {
        this.activity = activity;
    }
}
