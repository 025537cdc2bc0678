/*
 * Opens the photo viewer over the message post's images, starting at the image index fixed when
 * the listener was built.
 */
package com.calmeto.community.ui;

import android.view.View;

import com.calmeto.community.util.Navigator;

import java.util.ArrayList;

class ImageClickListener implements View.OnClickListener {
	final CBSCPostMsgDetailActivity activity;
	final int position;

	ImageClickListener(CBSCPostMsgDetailActivity activity, int position) {
		this.activity = activity;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// The post must already be loaded, since its images list is read on click.
		Navigator.openPhotoViewer(this.activity, this.position, (ArrayList)this.activity.post.images, 0);
	}
}
