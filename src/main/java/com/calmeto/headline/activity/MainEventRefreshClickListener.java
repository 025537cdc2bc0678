package com.calmeto.headline.activity;

import android.view.View;

/**
 * Set on the event indicator (header_refresh_icon): refreshes the event list.
 */
class MainEventRefreshClickListener implements View.OnClickListener {

    final MainActivityNew_ activity;

    MainEventRefreshClickListener(MainActivityNew_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.refreshEventList();
    }
}
