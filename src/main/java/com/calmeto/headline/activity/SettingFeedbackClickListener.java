/*
 * Forwards a click on the view it is set on to onFeedbackClick of the SettingActivity_ it holds.
 */
package com.calmeto.headline.activity;

import android.view.View;

class SettingFeedbackClickListener implements View.OnClickListener {
    final SettingActivity_ activity;

    SettingFeedbackClickListener(SettingActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onFeedbackClick();
    }
}
