package com.calmeto.headline.activity;

import android.view.View;

/**
 * Set on the login button (login_btn_login): logs in with the typed account and password.
 */
class LoginButtonClickListener implements View.OnClickListener {

    final LoginActivity_ activity;

    LoginButtonClickListener(LoginActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onLoginClick();
    }
}
