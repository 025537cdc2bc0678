package com.calmeto.headline.activity;

import android.view.View;

/**
 * Forwards a click on its view to the activity's onBackPressed, which saves the columns.
 */
class SetColumnClickListener implements View.OnClickListener {
    final SetColumnActivity_ activity;

    SetColumnClickListener(SetColumnActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
