/*
 * Any click on the bound view opens the picture picker through showPicturePicker on the held
 * ChatFragment_. No text is sent from here.
 */
package com.calmeto.headline.fragment;

import android.view.View;

class ChatSendClickListener
    implements android.view.View.OnClickListener
{

    final ChatFragment_ fragment;

    ChatSendClickListener(final ChatFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        fragment.showPicturePicker();
    }
}
