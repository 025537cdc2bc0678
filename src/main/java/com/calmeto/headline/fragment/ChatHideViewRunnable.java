/*
 * Hides the connecting banner by starting the fragment's slide-out animation on it and then
 * marking it `GONE`.
 */
package com.calmeto.headline.fragment;

import android.view.View;

class ChatHideViewRunnable implements Runnable {
    @Override
    public void run() {
        // The animation starts before the visibility change so the slide-out is still requested on
        // the view.
        this.fragment.connectingLayout.startAnimation(this.fragment.slideOutAnim);
        this.fragment.connectingLayout.setVisibility(View.GONE);
    }

    final ChatFragment	fragment;

    ChatHideViewRunnable(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }
}
