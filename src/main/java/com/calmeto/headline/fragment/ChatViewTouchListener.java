/*
 * Passes every touch on the record view to the fragment's recording handler.
 */
package com.calmeto.headline.fragment;

import android.view.MotionEvent;
import android.view.View;

class ChatViewTouchListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        this.fragment.touchRecordingView(view, motionEvent);
        // Consuming each event, including the first down, keeps the move and up events of the
        // gesture coming to this listener.
        return true;
    }

    final ChatFragment_	fragment;

    ChatViewTouchListener(ChatFragment_ chatFragment) {
        this.fragment = chatFragment;
    }
}
