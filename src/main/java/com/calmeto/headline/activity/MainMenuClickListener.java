package com.calmeto.headline.activity;

import android.view.View;

/**
 * Set on the header's left image frame: toggles the sliding menu.
 */
class MainMenuClickListener implements View.OnClickListener {

    final MainActivityNew_ activity;

    MainMenuClickListener(MainActivityNew_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openMenu();
    }
}
