package com.calmeto.headline.activity;

import android.view.View;

/**
 * Forwards clicks on the save button (btn_save) to saveApiPrefix, which stores the typed API prefix.
 */
class SettingSaveClickListener
    implements View.OnClickListener
{
    @Override
    public void onClick(View view)
    {
        activity.saveApiPrefix();
    }
    final SettingActivity_ activity;
    SettingSaveClickListener(SettingActivity_ activity)
    {
        this.activity = activity;
    }
}
