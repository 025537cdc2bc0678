/*
 * Forwards each touch on the bound view, together with its MotionEvent, to touchVoiceButton on the
 * held ChatFragment_.
 */
package com.calmeto.headline.fragment;

import android.view.MotionEvent;
import android.view.View;

class ChatTouchListener
    implements android.view.View.OnTouchListener
{

    final ChatFragment_ fragment;

    ChatTouchListener(final ChatFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(final View view, final MotionEvent event) {
        fragment.touchVoiceButton(view, event);
        // Returning true consumes the event, so the view keeps getting the rest of the gesture and
        // its own click handling never fires.
        return true;
    }
}
