/*
 * Forwards a click on its view to `HotContestsActivity_.onBackClick()`, keeping no state of its
 * own.
 */
package com.calmeto.headline.activity;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {
    final HotContestsActivity_ activity;

    RefreshClickListener(HotContestsActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackClick();
    }
}
