/*
 * Forwards each click to showFirstTab on the MessageActivity_ given at construction, keeping no
 * state but that activity and ignoring the clicked view.
 */
package com.calmeto.headline.activity;

import android.view.View;

/**
 * Set on the about-me tab (message_aboutme_layout): shows page 0.
 */
class MessageAboutMeTabClickListener implements View.OnClickListener {

    final MessageActivity_ activity;

    MessageAboutMeTabClickListener(MessageActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showFirstTab();
    }
}
