/*
 * Forwards a click on the view it is set on to onVersionClicked of the SettingActivity_ it holds.
 */
package com.calmeto.headline.activity;

import android.view.View;

class SettingCheckUpdateClickListener implements View.OnClickListener {
    final SettingActivity_ activity;

    SettingCheckUpdateClickListener(SettingActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onVersionClicked();
    }
}
