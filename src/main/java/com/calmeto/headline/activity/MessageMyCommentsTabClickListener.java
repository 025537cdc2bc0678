/*
 * Forwards each click to showSecondTab on the MessageActivity_ given at construction, keeping no
 * state but that activity and ignoring the clicked view.
 */
package com.calmeto.headline.activity;

import android.view.View;

/**
 * Set on the my-comments tab (message_mycomm_layout): shows page 1.
 */
class MessageMyCommentsTabClickListener implements View.OnClickListener {

    final MessageActivity_ activity;

    MessageMyCommentsTabClickListener(MessageActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showSecondTab();
    }
}
