/*
 * Opens the login screen from the chat, marked as coming from IM and not from the "me" page.
 */
package com.calmeto.headline.fragment;

import android.view.View;

import com.calmeto.headline.activity.LoginActivity_;

class ChatLoginClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        LoginActivity_.intentBuilder(this.fragment.getActivity()).extra("isComeFromMe", false).extra("fromIM", true).start();
    }

    final ChatFragment	fragment;

    ChatLoginClickListener(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }
}
