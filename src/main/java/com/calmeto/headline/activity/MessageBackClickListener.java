package com.calmeto.headline.activity;

import android.view.View;

/**
 * Set on the header's back icon: closes the screen.
 */
class MessageBackClickListener implements View.OnClickListener {

    final MessageActivity_ activity;

    MessageBackClickListener(MessageActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finishPage();
    }
}
