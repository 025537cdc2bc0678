/*
 * Keeps the settings activity it was built with and passes each click straight to it; the view
 * argument is never read.
 */
package com.calmeto.headline.activity;

import android.view.View;

/**
 * Forwards clicks on the night-mode switch to onNightModeClicked.
 */
class SettingNightModeClickListener
    implements View.OnClickListener
{
    @Override
    public void onClick(View view)
    {
        activity.onNightModeClicked();
    }
    /**
     * Set once in the constructor; if null, every click throws.
     */
    final SettingActivity_ activity;
    SettingNightModeClickListener(SettingActivity_ activity)
    {
        this.activity = activity;
    }
}
