package com.calmeto.headline.activity;

import android.view.View;

/**
 * Set on the news tab (tab_news): shows the news tab.
 */
class MainActivityNewClickListener4 implements View.OnClickListener {

    final MainActivityNew_ activity;

    MainActivityNewClickListener4(MainActivityNew_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showNewsTab();
    }
}
