package com.calmeto.headline.activity;

import android.view.View;

/**
 * Set on the header search icon: opens the search screen.
 */
class MainActivityNewClickListener9 implements View.OnClickListener {

    final MainActivityNew_ activity;

    MainActivityNewClickListener9(MainActivityNew_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openSearch();
    }
}
