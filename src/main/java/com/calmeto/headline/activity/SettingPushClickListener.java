/*
 * Passes each click on its view straight to the settings activity's push handler; the view
 * argument is not used.
 */
package com.calmeto.headline.activity;

import android.view.View;

class SettingPushClickListener
    implements View.OnClickListener
{

    @Override
    public void onClick(View view)
    {
        activity.onPushClicked();
    }

    final SettingActivity_ activity;

    SettingPushClickListener(SettingActivity_ activity)
    {
        this.activity = activity;
    }
}
