/*
 * Hides the soft keyboard on any touch of the bound view.
 */
package com.calmeto.headline.fragment;

import android.view.MotionEvent;
import android.view.View;

import com.calmeto.headline.utils.InputMethodUtil;

class ChatTouchHideKeyboardListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        InputMethodUtil.hideSoftInput(this.fragment.context, this.fragment.inputEdit);
        // Returning false leaves the event unconsumed, so the view's own touch handling, such as
        // scrolling, still runs.
        return false;
    }

    final ChatFragment	fragment;

    ChatTouchHideKeyboardListener(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }
}
