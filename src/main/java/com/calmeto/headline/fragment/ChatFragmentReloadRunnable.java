package com.calmeto.headline.fragment;

/**
 * When run, calls ChatFragment_.callSuperRefreshOnUi with the held fragment.
 */
class ChatFragmentReloadRunnable
    implements Runnable
{

    final ChatFragment_ fragment;

    ChatFragmentReloadRunnable(final ChatFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        ChatFragment_.callSuperRefreshOnUi(fragment);
    }
}
