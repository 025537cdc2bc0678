/*
 * Forwards a click on its view to `HotContestsActivity_.onRefreshClick()`, keeping no state of its
 * own.
 */
package com.calmeto.headline.activity;

import android.view.View;

class ReloadClickListener implements View.OnClickListener {
    final HotContestsActivity_ activity;

    ReloadClickListener(HotContestsActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onRefreshClick();
    }
}
