package com.calmeto.headline.fragment;

import android.view.View;

/**
 * Any click on the bound view calls modeSwitchClicked; the view is ignored.
 */
class ChatVoiceModeClickListener
    implements android.view.View.OnClickListener
{

    final ChatFragment_ fragment;

    ChatVoiceModeClickListener(final ChatFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        fragment.modeSwitchClicked();
    }
}
