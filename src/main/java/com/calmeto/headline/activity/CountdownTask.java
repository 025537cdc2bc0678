/*
 * Timer job that posts message 0 to the activity's `handler`, so the countdown button is changed
 * by `CountdownHandler` on the handler's thread rather than on the timer thread.
 */
package com.calmeto.headline.activity;

import java.util.TimerTask;

class CountdownTask extends TimerTask {
    final FindPasswordActivity activity;

    CountdownTask(FindPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.handler.sendEmptyMessage(0);
    }
}
