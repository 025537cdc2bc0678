package com.calmeto.headline.activity;

import android.view.View;

/**
 * Set on the title bar (rl_tab_title): refreshes the news page or opens the channel dialog.
 */
class MainActivityNewClickListener8 implements View.OnClickListener {

    final MainActivityNew_ activity;

    MainActivityNewClickListener8(MainActivityNew_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onTabReselected();
    }
}
