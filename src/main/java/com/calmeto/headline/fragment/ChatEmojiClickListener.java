package com.calmeto.headline.fragment;

import android.view.View;

/**
 * Any click on the bound view calls switchEmojiPanel; the view is ignored.
 */
class ChatEmojiClickListener
    implements android.view.View.OnClickListener
{

    final ChatFragment_ fragment;

    ChatEmojiClickListener(final ChatFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        fragment.switchEmojiPanel();
    }
}
