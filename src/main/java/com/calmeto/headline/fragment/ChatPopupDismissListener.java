/*
 * Resets the bind-phone dialog each time it is dismissed and then hides the soft keyboard for the
 * chat input.
 */
package com.calmeto.headline.fragment;

import android.content.DialogInterface;

import com.calmeto.headline.utils.InputMethodUtil;

class ChatPopupDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public void onDismiss(DialogInterface dialog) {
        this.fragment.bindPhoneDialog.reset();
        InputMethodUtil.hideSoftInput(this.fragment.context, this.fragment.inputEdit);
    }

    final ChatFragment	fragment;

    ChatPopupDismissListener(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }
}
