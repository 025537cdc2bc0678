/*
 * Main-thread handler that turns message codes into UI actions on CBSCPostDetailsActivity: 0 shows
 * coverLayout, 1 hides it and resets reply state, 2 opens the keyboard on commentEdit. Other codes
 * are ignored. It uses the looper of the thread that creates it.
 */
package com.calmeto.community.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.pellezo.librarybase.util.KeyboardUtils;

class PostDetailsHandler extends Handler {
    final CBSCPostDetailsActivity activity;

    PostDetailsHandler(CBSCPostDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0) {
            activity.coverLayout.setVisibility(View.VISIBLE);
        } else if (msg.what == 1) {
            activity.coverLayout.setVisibility(View.GONE);
            activity.resetReplyState();
        } else if (msg.what == 2){
            KeyboardUtils.showKeyboard(activity, activity.commentEdit);
        }
    }
}
