package com.calmeto.headline.activity;

import android.view.View;

/**
 * Set on the headline text switcher (ts_first): shows the headlines page.
 */
class MainHeadlineSwitcherClickListener implements View.OnClickListener {

    final MainActivityNew_ activity;

    MainHeadlineSwitcherClickListener(MainActivityNew_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showHeadlineFirst();
    }
}
