/*
 * Forwards a click on its view to `FindPasswordActivity_.requestVerifyCode()`, keeping no state of
 * its own.
 */
package com.calmeto.headline.activity;

import android.view.View;

class SendCodeClickListener implements View.OnClickListener {
    final FindPasswordActivity_ activity;

    SendCodeClickListener(FindPasswordActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.requestVerifyCode();
    }
}
