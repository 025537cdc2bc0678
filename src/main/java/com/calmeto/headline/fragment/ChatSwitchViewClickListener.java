/*
 * Retries entering the chat room: hides the retry text, shows the progress indicator, then calls
 * `enterRoom`.
 */
package com.calmeto.headline.fragment;

import android.view.View;

class ChatSwitchViewClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        this.fragment.retryText.setVisibility(View.GONE);
        this.fragment.connectProgress.setVisibility(View.VISIBLE);
        this.fragment.enterRoom();
    }

    final ChatFragment	fragment;

    ChatSwitchViewClickListener(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }
}
