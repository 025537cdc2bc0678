/*
 * Ends photo selection when the header's OK option is tapped. It returns the current
 * selectedImages, which may be empty, under the "key_selected_photos" extra with RESULT_OK, and
 * then closes the activity.
 */
package com.calmeto.community.ui.photo;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.io.Serializable;

class SelectDoneListener implements View.OnClickListener {

	final CBSPhotoSelectActivity activity;

	SelectDoneListener(CBSPhotoSelectActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		// The list is placed in the intent as a Serializable extra.
		intent.putExtra("key_selected_photos", (Serializable) activity.selectedImages);
		activity.setResult(Activity.RESULT_OK, intent);
		activity.finish();
	}
}
