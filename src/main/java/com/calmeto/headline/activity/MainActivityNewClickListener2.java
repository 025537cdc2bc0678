package com.calmeto.headline.activity;

import android.view.View;

/**
 * Set on the fun-news text switcher (ts_second): shows the fun-news page.
 */
class MainActivityNewClickListener2 implements View.OnClickListener {

    final MainActivityNew_ activity;

    MainActivityNewClickListener2(MainActivityNew_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showHeadlineSecond();
    }
}
