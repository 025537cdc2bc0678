package com.calmeto.headline.fragment;

import android.view.View;

/**
 * Any click on the bound view calls tryLinkPhone; the view is ignored.
 */
class ChatBindClickListener
    implements android.view.View.OnClickListener
{

    final ChatFragment_ fragment;

    ChatBindClickListener(final ChatFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        fragment.tryLinkPhone();
    }
}
