package com.calmeto.headline.fragment;

/**
 * When run, calls ChatFragment_.callSuperUpdateEmptyView with the held fragment.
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
        ChatFragment_.callSuperUpdateEmptyView(fragment);
    }
}
