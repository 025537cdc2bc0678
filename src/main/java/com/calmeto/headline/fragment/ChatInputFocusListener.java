/*
 * Hides the soft keyboard when the chat input gains focus, the phone is not marked as linked, and
 * the bind-phone dialog exists but is not showing.
 */
package com.calmeto.headline.fragment;

import android.view.View;

import com.calmeto.headline.utils.InputMethodUtil;
import com.calmeto.headline.utils.SharedPrefs;

class ChatInputFocusListener implements View.OnFocusChangeListener {
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // A missing "islinkphone" preference reads as false, so it counts as not linked.
        if (!SharedPrefs.getBoolean("islinkphone", false) && hasFocus && this.fragment.bindPhoneDialog != null
                && !this.fragment.bindPhoneDialog.isShowing()) {
            InputMethodUtil.hideSoftInput(this.fragment.context, view);
        }
    }

    final ChatFragment	fragment;

    ChatInputFocusListener(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }
}
