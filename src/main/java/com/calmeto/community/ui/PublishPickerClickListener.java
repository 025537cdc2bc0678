/*
 * Click handler for the photo-source sheet on the publish screen. Each of the three buttons,
 * gallery, camera or cancel, first closes draftDialog. Gallery and camera then open their pickers.
 */
package com.calmeto.community.ui;

import android.view.View;

import com.calmeto.community.ViewIds;
import com.calmeto.community.util.ClickThrottle;

class PublishPickerClickListener implements View.OnClickListener {
    final CBSPublishCommunityActivity activity;

    PublishPickerClickListener(CBSPublishCommunityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A click arriving too soon after the previous one is ignored completely.
        if (!ClickThrottle.isFastClick()) {
            if (v.getId() == ViewIds.txt_open_gallery) {
                activity.draftDialog.cancel();
                activity.openPhotoSelector();
            } else if (v.getId() == ViewIds.txt_open_camera) {
                activity.draftDialog.cancel();
                activity.openCamera();
            } else if (v.getId() == ViewIds.txt_cancel) {
                activity.draftDialog.cancel();
            } else {
                // Any view other than these three throws, so this listener belongs only on the
                // gallery, camera and cancel buttons.
                throw new IllegalAccessError("RequestCode is invalid!");
            }
        }
    }
}
