package com.calmeto.headline.activity;

import android.view.View;

/**
 * Set on the header search icon: opens the search screen.
 */
class MainSearchClickListener implements View.OnClickListener {

    final MainActivityNew_ activity;

    MainSearchClickListener(MainActivityNew_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openSearch();
    }
}
