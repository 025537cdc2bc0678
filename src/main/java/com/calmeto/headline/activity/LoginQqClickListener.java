package com.calmeto.headline.activity;

import android.view.View;

/**
 * Set on the QQ icon (login_qq): starts the QQ login.
 */
class LoginQqClickListener implements View.OnClickListener {

    final LoginActivity_ activity;

    LoginQqClickListener(LoginActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onQqLoginClick();
    }
}
