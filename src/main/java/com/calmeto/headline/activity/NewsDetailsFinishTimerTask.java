/*
 * Timer task that runs on the Timer's background thread. It dismisses the loading dialog, sends
 * message 1 to mainHandler and finishes the activity.
 */
package com.calmeto.headline.activity;

import java.util.TimerTask;

class NewsDetailsFinishTimerTask extends TimerTask {
    final NewsDetailsActivity activity;

    NewsDetailsFinishTimerTask(NewsDetailsActivity ctx) {
        activity = ctx;
    }

    @Override
    public void run() {
        activity.dismissLoadingDialog();
        activity.mainHandler.sendEmptyMessage(1);
        activity.finish();
    }
}
