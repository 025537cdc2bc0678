package com.calmeto.headline.fragment;

import android.content.DialogInterface;

class ChatOfflineDialogListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Shows the notice (0 is VISIBLE) and hides the input bar (8 is GONE), so nothing more can
        // be typed.
        this.fragment.noticeLayout.setVisibility(0);
        this.fragment.noticeText.setText("您的账号在其他登陆，被迫下线");
        this.fragment.inputBar.setVisibility(8);
    }

    final ChatFragment	fragment;

    ChatOfflineDialogListener(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }
}
