/*
 * Shows one frame of the fragment's recording animation per message; `what` modulo the frame count
 * picks the frame, so 3 frames and `what` 7 show frame 1.
 */
package com.calmeto.headline.fragment;

import android.os.Handler;
import android.os.Message;

class ChatAnimationHandler extends Handler {
    @Override
    public void handleMessage(Message message) {
        // `what` must be non-negative, because a negative remainder would be an invalid array
        // index.
        fragment.recordAnimateView.setImageResource(fragment.recordAnimRes[message.what % fragment.recordAnimRes.length]);
    }

    final ChatFragment	fragment;

    ChatAnimationHandler(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }
}
