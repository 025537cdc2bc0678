/*
 * Handles taps in the photo grid of the post details screen. The add-photo placeholder cell opens
 * the photo source options, and any other cell opens the viewer over the selected local photos.
 */
package com.calmeto.community.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.calmeto.community.model.PhotoItem;
import com.calmeto.community.util.Navigator;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Iterator;

class ImageItemClickListener implements AdapterView.OnItemClickListener {
	final CBSCPostDetailsActivity activity;

	ImageItemClickListener(CBSCPostDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

		PhotoItem item = (PhotoItem) this.activity.photoList.getAdapter().getItem(position);
		if (item != null) {
			// The placeholder cell is recognized by its path marker, not by its position.
			if (TextUtils.equals(item.path, "path_add_photo")) {
				MobclickAgent.onEvent(this.activity, "POST_DETAIL_CLICK_ADD_PHOTO");
				this.activity.showOptions();
			} else {
				ArrayList imageViewList = new ArrayList();
				Iterator imageList = this.activity.selectedPhotos.iterator();

				while (imageList.hasNext()) {
					PhotoItem photo = (PhotoItem) imageList.next();
					if (!TextUtils.isEmpty(photo.path) && !TextUtils.equals(photo.path, "path_add_photo")) {
						imageViewList.add("file://" + photo.path);
					}
				}

				Navigator.openPhotoViewer(this.activity, position, imageViewList, 0);
			}
		}
	}
}
