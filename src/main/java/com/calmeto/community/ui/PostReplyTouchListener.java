/*
 * Touch handler for the reply screen's input. It hides the emoji panel if open and shows the
 * keyboard on commentInput. It returns false so the touched view still processes the event.
 */
package com.calmeto.community.ui;

import android.view.MotionEvent;
import android.view.View;

import com.pellezo.librarybase.util.KeyboardUtils;

class PostReplyTouchListener implements View.OnTouchListener {

    final CBSCPostReplyDetailActivity activity;

    PostReplyTouchListener(CBSCPostReplyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (activity.emojiVisible) {
            activity.emojiContainer.setVisibility(View.GONE);
            activity.emojiVisible = false;
        }
        KeyboardUtils.showKeyboard(activity, activity.commentInput);
        return false;
    }

}
