/*
 * Closes the fragment's picture dialog when the bound view is clicked, without any other action.
 */
package com.calmeto.headline.fragment;

import android.view.View;

class ChatDismissClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        this.fragment.pictureDialog.dismiss();
    }

    final ChatFragment	fragment;

    ChatDismissClickListener(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }
}
