/*
 * Switches the requested screen orientation on click: landscape when isPortrait is set, portrait
 * otherwise.
 */
package com.calmeto.headline.activity;

import android.view.View;
import android.content.pm.ActivityInfo;

class NewsDetailsOrientationClickListener implements android.view.View.OnClickListener {

    final NewsDetailsActivity activity;

    NewsDetailsOrientationClickListener(NewsDetailsActivity ctx) {
        activity = ctx;
    }

    @Override
    public void onClick(View v) {
        // isPortrait is only read here; this handler does not change it.
        if (activity.isPortrait) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }
}
