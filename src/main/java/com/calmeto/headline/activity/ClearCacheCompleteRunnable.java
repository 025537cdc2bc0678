/*
 * Runs on the thread behind cacheText once ClearCacheThread has posted it. It clears the
 * activity's clearing flag and shows the completed-clear text.
 */
package com.calmeto.headline.activity;

import com.calmeto.headline.R;

class ClearCacheCompleteRunnable implements Runnable{
    final ClearCacheThread clearThread;

    ClearCacheCompleteRunnable(ClearCacheThread clearThread) {
        this.clearThread = clearThread;
    }

    @Override
    public void run() {
        clearThread.activity.clearing = false;
        clearThread.activity.cacheText.setText(R.string.manual_clear_completed);
    }
}
