/*
 * Click handler holding the generated photo viewer activity; any click calls its close method.
 */
package com.calmeto.headline.activity;

import android.view.View;
import android.view.View.OnClickListener;

class PhotoViewerClickListener implements OnClickListener {
    final PhotoViewerActivity_ activity;

    PhotoViewerClickListener(PhotoViewerActivity_ _activity) {
        activity = _activity;
    }

    @Override
    public void onClick(View v) {
        activity.close();
    }
}
