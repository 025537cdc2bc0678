package com.calmeto.headline.activity;

import android.view.View;

/**
 * Set on the header's back icon: leaves the login screen.
 */
class LoginBackClickListener implements View.OnClickListener {

    final LoginActivity_ activity;

    LoginBackClickListener(LoginActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.exitLogin();
    }
}
