package com.calmeto.community.ui;

import android.view.View;

import com.calmeto.community.ViewIds;
import com.calmeto.community.util.ClickThrottle;

/**
 * Handles the gallery, camera and cancel options of the draft dialog, ignoring rapid repeated
 * taps.
 */
class PublishPickerClickListener implements View.OnClickListener {
    final CBSPublishCommunityActivity ac;

    PublishPickerClickListener(CBSPublishCommunityActivity activity) {
        ac = activity;
    }

    @Override
    public void onClick(View v) {
        if (!ClickThrottle.isFastClick()) {
            if (v.getId() == ViewIds.txt_open_gallery) {
                ac.draftDialog.cancel();
                ac.openPhotoSelector();
            } else if (v.getId() == ViewIds.txt_open_camera) {
                ac.draftDialog.cancel();
                ac.openCamera();
            } else if (v.getId() == ViewIds.txt_cancel) {
                ac.draftDialog.cancel();
            } else {
                // Any other view id throws, so this listener must only be set on those three
                // views.
                throw new IllegalAccessError("RequestCode is invalid!");
            }
        }
    }
}
