package com.calmeto.headline.activity;

import android.view.View;

/**
 * Set on the news tab (tab_news): shows the news tab.
 */
class MainNewsTabClickListener implements View.OnClickListener {

    final MainActivityNew_ activity;

    MainNewsTabClickListener(MainActivityNew_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showNewsTab();
    }
}
