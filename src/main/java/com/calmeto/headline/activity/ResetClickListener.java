/*
 * Forwards a click on its view to `FindPasswordActivity_.resetPassword()`, keeping no state of its
 * own.
 */
package com.calmeto.headline.activity;

import android.view.View;

class ResetClickListener implements View.OnClickListener {
    final FindPasswordActivity_ activity;

    ResetClickListener(FindPasswordActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.resetPassword();
    }
}
