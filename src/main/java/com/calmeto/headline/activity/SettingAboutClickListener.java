/*
 * Passes each click on its view straight to the settings activity's about handler; the view
 * argument is not used.
 */
package com.calmeto.headline.activity;

import android.view.View;

class SettingAboutClickListener
    implements View.OnClickListener
{

    @Override
    public void onClick(View view)
    {
        activity.onAboutClicked();
    }

    final SettingActivity_ activity;

    SettingAboutClickListener(SettingActivity_ activity)
    {
        this.activity = activity;
    }
}
