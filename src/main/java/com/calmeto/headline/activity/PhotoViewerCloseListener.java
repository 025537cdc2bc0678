/*
 * Photo action callback that finishes PhotoViewerActivity as soon as a photo is clicked.
 */
package com.calmeto.headline.activity;

import com.calmeto.headline.callback.PhotoActionCallback;

class PhotoViewerCloseListener implements PhotoActionCallback {
    final PhotoViewerActivity activity;

    PhotoViewerCloseListener(PhotoViewerActivity _activity) {
        activity = _activity;
    }

    @Override
    public void onPhotoClick() {
        activity.finish();
    }
}
