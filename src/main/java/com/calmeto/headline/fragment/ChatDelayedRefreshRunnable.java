/*
 * Carries a visibility flag captured at construction and later passes it to the fragment's super
 * `setUserVisibleHint` path through `ChatFragment_`.
 */
package com.calmeto.headline.fragment;

class ChatDelayedRefreshRunnable implements Runnable {
    @Override
    public void run() {
        // Uses the stored value, not a value read at run time.
        ChatFragment_.callSuperSetUserVisibleHint(this.fragment, this.refresh);
    }

    final ChatFragment_	fragment;
    final boolean		refresh;

    ChatDelayedRefreshRunnable(ChatFragment_ chatFragment, boolean refresh) {
        this.fragment = chatFragment;
        this.refresh = refresh;
    }
}
