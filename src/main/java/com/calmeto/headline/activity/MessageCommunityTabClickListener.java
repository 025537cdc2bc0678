/*
 * Forwards each click to showThirdTab on the MessageActivity_ given at construction, keeping no
 * state but that activity and ignoring the clicked view.
 */
package com.calmeto.headline.activity;

import android.view.View;

/**
 * Set on the community tab (message_community_layout): shows page 2.
 */
class MessageCommunityTabClickListener implements View.OnClickListener {

    final MessageActivity_ activity;

    MessageCommunityTabClickListener(MessageActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showThirdTab();
    }
}
