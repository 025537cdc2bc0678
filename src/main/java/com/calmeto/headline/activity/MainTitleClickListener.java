package com.calmeto.headline.activity;

import android.view.View;

/**
 * Set on the title bar (rl_tab_title): refreshes the news page or opens the channel dialog.
 */
class MainTitleClickListener implements View.OnClickListener {

    final MainActivityNew_ activity;

    MainTitleClickListener(MainActivityNew_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onTabReselected();
    }
}
