package com.calmeto.headline.activity;

import android.view.View;

/**
 * Set on the header's back icon: closes the screen.
 */
class MessageActivityClickListener3 implements View.OnClickListener {

    final MessageActivity_ activity;

    MessageActivityClickListener3(MessageActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finishPage();
    }
}
