/*
 * Timer task that sends message 0 to commentHandler from the Timer's thread, so the work runs on
 * that handler's thread.
 */
package com.calmeto.headline.activity;

import java.util.TimerTask;

class NewsDetailsPollTimerTask extends TimerTask {
    final NewsDetailsActivity activity;

    NewsDetailsPollTimerTask(NewsDetailsActivity ctx) {
        activity = ctx;
    }

    @Override
    public void run() {
        activity.commentHandler.sendEmptyMessage(0);
    }
}
