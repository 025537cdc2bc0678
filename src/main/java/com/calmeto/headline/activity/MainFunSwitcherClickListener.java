package com.calmeto.headline.activity;

import android.view.View;

/**
 * Set on the fun-news text switcher (ts_second): shows the fun-news page.
 */
class MainFunSwitcherClickListener implements View.OnClickListener {

    final MainActivityNew_ activity;

    MainFunSwitcherClickListener(MainActivityNew_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showHeadlineSecond();
    }
}
