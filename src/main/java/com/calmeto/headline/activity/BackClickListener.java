/*
 * Forwards a click on the view it is attached to to `FindPasswordActivity_.goBack()`, keeping no
 * state of its own.
 */
package com.calmeto.headline.activity;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final FindPasswordActivity_ activity;

    BackClickListener(FindPasswordActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.goBack();
    }
}
