package com.calmeto.headline.activity;

import android.view.View;

/**
 * Set on the find-password text: opens password recovery.
 */
class LoginActivityClickListener2 implements View.OnClickListener {

    final LoginActivity_ activity;

    LoginActivityClickListener2(LoginActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openFindPassword();
    }
}
