/*
 * Back button handler for the news details screen. While in full screen it asks the chrome client
 * to hide the custom view; otherwise it performs a normal back press.
 */
package com.calmeto.headline.activity;

import android.view.View;

import com.calmeto.androidbasecore.util.log.Logger;

class NewsDetailsBackClickListener implements android.view.View.OnClickListener {
    final NewsDetailsActivity activity;

    NewsDetailsBackClickListener(NewsDetailsActivity ctx) {
        activity = ctx;
    }

    @Override
    public void onClick(View v) {
        Logger.log("back....");
        // An exception from either call is caught here and does not propagate out of the click.
        try {
            if (activity.isFullScreen) {
                activity.chromeClient.onHideCustomView();
            } else {
                activity.onBackPressed();
            }
        } catch (Exception e) {
        }
    }
}
