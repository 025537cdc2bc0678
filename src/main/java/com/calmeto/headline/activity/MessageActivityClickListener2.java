package com.calmeto.headline.activity;

import android.view.View;

/**
 * Set on the my-comments tab (message_mycomm_layout): shows page 1.
 */
class MessageActivityClickListener2 implements View.OnClickListener {

    final MessageActivity_ activity;

    MessageActivityClickListener2(MessageActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showSecondTab();
    }
}
