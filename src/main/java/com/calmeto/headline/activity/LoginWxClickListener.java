package com.calmeto.headline.activity;

import android.view.View;

/**
 * Set on the WeChat icon (login_wx): starts the WeChat login.
 */
class LoginWxClickListener implements View.OnClickListener {

    final LoginActivity_ activity;

    LoginWxClickListener(LoginActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onWxLoginClick();
    }
}
