package com.calmeto.headline.activity;

import android.view.View;

/**
 * Set on the Weibo icon (login_sina): starts the Weibo login.
 */
class LoginSinaClickListener implements View.OnClickListener {

    final LoginActivity_ activity;

    LoginSinaClickListener(LoginActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onSinaLoginClick();
    }
}
