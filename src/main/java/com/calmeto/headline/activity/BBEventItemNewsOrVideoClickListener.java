/*
 * Click handler that forwards every click to the event item activity's openNewsOrVideo method,
 * whichever view was clicked.
 */
package com.calmeto.headline.activity;

import android.view.View;

class BBEventItemNewsOrVideoClickListener implements android.view.View.OnClickListener {
    final BBEventItemActivity activity;

    BBEventItemNewsOrVideoClickListener(BBEventItemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openNewsOrVideo();
    }
}
