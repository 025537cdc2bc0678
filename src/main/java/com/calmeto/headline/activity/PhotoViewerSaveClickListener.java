/*
 * Click handler holding the generated photo viewer activity; every click calls onSaveClick.
 */
package com.calmeto.headline.activity;

import android.view.View;
import android.view.View.OnClickListener;

class PhotoViewerSaveClickListener implements OnClickListener {
    final PhotoViewerActivity_ activity;

    PhotoViewerSaveClickListener(PhotoViewerActivity_ _activity) {
        activity = _activity;
    }

    @Override
    public void onClick(View v) {
        activity.onSaveClick();
    }
}
