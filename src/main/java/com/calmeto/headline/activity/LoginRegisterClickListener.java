package com.calmeto.headline.activity;

import android.view.View;

/**
 * Set on the register button (login_btn_regist): opens registration.
 */
class LoginRegisterClickListener implements View.OnClickListener {

    final LoginActivity_ activity;

    LoginRegisterClickListener(LoginActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onRegisterClick();
    }
}
