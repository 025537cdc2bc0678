/*
 * Click listener that closes the chat menu. Any click calls hideMenuPanel on the held
 * ChatFragment_, whatever view was clicked.
 */
package com.calmeto.headline.fragment;

import android.view.View;

class ChatHideMenuClickListener
    implements android.view.View.OnClickListener
{

    final ChatFragment_ fragment;

    ChatHideMenuClickListener(final ChatFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        fragment.hideMenuPanel();
    }
}
