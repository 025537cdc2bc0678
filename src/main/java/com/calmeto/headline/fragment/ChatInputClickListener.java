/*
 * Prepares the chat for typing when the input is clicked. It moves the message list selection,
 * closes whichever of the emoji and menu panels is open, and then shows the soft keyboard.
 */
package com.calmeto.headline.fragment;

import android.view.View;

import com.calmeto.headline.utils.InputMethodUtil;

class ChatInputClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        this.fragment.inputEdit.hasFocus();
        this.fragment.msgListView.setSelection(this.fragment.msgListView.getBottom());

        // Each panel's flag is cleared together with its visibility, so the fragment's state keeps
        // matching what is on screen.
        if (this.fragment.isEmojiShown) {
            this.fragment.emojiPanel.setVisibility(View.GONE);
            this.fragment.isEmojiShown = false;
        }

        if (this.fragment.isMenuShown) {
            this.fragment.menuPanel.setVisibility(View.GONE);
            this.fragment.isMenuShown = false;
        }

        // Runs last, after both panels are gone.
        InputMethodUtil.showSoftInput(this.fragment.context, this.fragment.inputEdit);
    }

    final ChatFragment	fragment;

    ChatInputClickListener(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }
}
