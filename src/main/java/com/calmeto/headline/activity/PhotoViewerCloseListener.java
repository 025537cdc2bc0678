package com.calmeto.headline.activity;

import com.calmeto.headline.callback.CloseCallback;

/**
 * Closing only finishes the photo viewer activity.
 */
class PhotoViewerCloseListener implements CloseCallback {
    final PhotoViewerActivity activity;

    PhotoViewerCloseListener(PhotoViewerActivity _activity) {
        activity = _activity;
    }

    @Override
    public void onClose() {
        activity.finish();
    }
}
