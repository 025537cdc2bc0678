package com.calmeto.headline.activity;

import android.view.View;

/**
 * Set on the find-password text: opens password recovery.
 */
class LoginFindPasswordClickListener implements View.OnClickListener {

    final LoginActivity_ activity;

    LoginFindPasswordClickListener(LoginActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openFindPassword();
    }
}
