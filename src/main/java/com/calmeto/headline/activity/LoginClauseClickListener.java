package com.calmeto.headline.activity;

import android.view.View;

/**
 * Set on the clause text (tv_clause): shows the user agreement.
 */
class LoginClauseClickListener implements View.OnClickListener {

    final LoginActivity_ activity;

    LoginClauseClickListener(LoginActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openClause();
    }
}
