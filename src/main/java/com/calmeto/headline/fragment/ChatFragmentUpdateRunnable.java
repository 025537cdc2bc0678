package com.calmeto.headline.fragment;

/**
 * When run, calls ChatFragment_.callSuperRefreshDelayed with the held fragment.
 */
class ChatFragmentUpdateRunnable
    implements Runnable
{

    final ChatFragment_ fragment;

    ChatFragmentUpdateRunnable(final ChatFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        ChatFragment_.callSuperRefreshDelayed(fragment);
    }
}
