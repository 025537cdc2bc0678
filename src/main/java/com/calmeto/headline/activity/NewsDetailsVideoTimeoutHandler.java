/*
 * Handler that counts down on message 0. Each message decrements defaultPageSize until it reaches
 * zero. At zero it cancels the progress task and timer, resets the counter to 15, and logs a
 * failure event if no buffering was seen while the loading view is still visible.
 */
package com.calmeto.headline.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.umeng.analytics.MobclickAgent;

class NewsDetailsVideoTimeoutHandler extends Handler {

    final NewsDetailsActivity activity;

    NewsDetailsVideoTimeoutHandler(NewsDetailsActivity ctx) {
        activity = ctx;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
        case 0:
            // Starting from 15, fifteen messages bring the counter to 0, and the sixteenth takes
            // the else branch.
            if (activity.defaultPageSize != 0) {
                activity.defaultPageSize--;
            } else {
                activity.progressTask.cancel();
                activity.progressTimer.cancel();
                activity.defaultPageSize = 15;

                if (!activity.isLoadingMore && activity.loadingView.getVisibility() == View.VISIBLE) {
                    MobclickAgent.onEvent(activity,
                            "VIDEO_PLAY_FAILED_" + activity.newsId + "_" + activity.titleView.getText().toString());
                }
            }
            break;
        default:
            break;
        }
    }
}
