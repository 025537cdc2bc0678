/*
 * Handles the buttons of the photo source dialog on the post details screen. It cancels the dialog
 * and then opens the gallery picker or the camera, or only cancels it for the cancel option.
 */
package com.calmeto.community.ui;

import android.view.View;

import com.calmeto.community.ViewIds;
import com.calmeto.community.util.ClickThrottle;

class PickerOptionClickListener implements View.OnClickListener {
	final CBSCPostDetailsActivity activity;

	PickerOptionClickListener(CBSCPostDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Clicks that ClickThrottle reports as too fast are ignored.
		if (!ClickThrottle.isFastClick()) {
			if (v.getId() == ViewIds.txt_open_gallery) {
				this.activity.optionsDialog.cancel();
				this.activity.openPhotoPicker();
			} else if (v.getId() == ViewIds.txt_open_camera) {
				this.activity.optionsDialog.cancel();
				this.activity.openCamera();
			} else if (v.getId() == ViewIds.txt_cancel) {
				this.activity.optionsDialog.cancel();
			} else {
				// Any other view id throws IllegalAccessError, so this listener must only be set
				// on the three option views.
				throw new IllegalAccessError("RequestCode is invalid!");
			}
		}
	}
}
