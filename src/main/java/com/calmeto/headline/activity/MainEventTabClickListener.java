package com.calmeto.headline.activity;

import android.view.View;

/**
 * Set on the event tab (tab_event): shows the event tab.
 */
class MainEventTabClickListener implements View.OnClickListener {

    final MainActivityNew_ activity;

    MainEventTabClickListener(MainActivityNew_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showEventTab();
    }
}
