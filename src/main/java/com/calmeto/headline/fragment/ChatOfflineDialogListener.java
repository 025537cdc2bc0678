/*
 * When the user answers the forced-offline dialog, shows the notice bar with a fixed message about
 * the account signing in elsewhere and hides the input bar.
 */
package com.calmeto.headline.fragment;

import android.content.DialogInterface;
import android.view.View;

class ChatOfflineDialogListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.fragment.noticeLayout.setVisibility(View.VISIBLE);
        this.fragment.noticeText.setText("您的账号在其他登陆，被迫下线");
        this.fragment.inputBar.setVisibility(View.GONE);
    }

    final ChatFragment	fragment;

    ChatOfflineDialogListener(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }
}
