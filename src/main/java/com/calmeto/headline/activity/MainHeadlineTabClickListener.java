package com.calmeto.headline.activity;

import android.view.View;

/**
 * Set on the headline tab (tab_headline): shows the headline tab.
 */
class MainHeadlineTabClickListener implements View.OnClickListener {

    final MainActivityNew_ activity;

    MainHeadlineTabClickListener(MainActivityNew_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showHeadlineTab();
    }
}
