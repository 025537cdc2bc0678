/*
 * Sends the typed chat text when the bound view is clicked, through the fragment's `sendText`.
 */
package com.calmeto.headline.fragment;

import android.view.View;

class ChatViewClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        this.fragment.sendText();
    }

    final ChatFragment_	fragment;

    ChatViewClickListener(ChatFragment_ chatFragment) {
        this.fragment = chatFragment;
    }
}
