package com.calmeto.headline.activity;

import android.view.View;

class NewsDetailsHideViewRunnable implements Runnable {
    final NewsDetailsActivity mActivity;

    NewsDetailsHideViewRunnable(NewsDetailsActivity paramNewsDetailsActivity) {
        this.mActivity = paramNewsDetailsActivity;
    }

    @Override
    public void run() {
        // Hides the pause button whenever this runs.
        this.mActivity.pauseButton.setVisibility(View.GONE);
    }
}
