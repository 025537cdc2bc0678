/*
 * Handles taps on the photo grid of the publish screen. The tile whose path is the sentinel
 * "path_add_photo" opens the draft dialog, the sheet from which gallery or camera is picked. Any
 * other tile opens the photo viewer over all selected photos, starting at the tapped position.
 */
package com.calmeto.community.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.calmeto.community.model.PhotoItem;
import com.calmeto.community.util.Navigator;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

class PublishPhotoItemClickListener implements AdapterView.OnItemClickListener {
    final CBSPublishCommunityActivity activity;

    PublishPhotoItemClickListener(CBSPublishCommunityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        PhotoItem item = (PhotoItem) activity.photoList.getAdapter().getItem(position);
        if (item != null) {
            // The add-photo tile is a PhotoItem carrying this fixed path rather than a real file.
            if (TextUtils.equals(item.path, "path_add_photo")) {
                MobclickAgent.onEvent(activity, "NEW_POST_CLICK_ADD_PHOTO");

                activity.showDraftDialog();
            } else {
                // Show the photo.
                ArrayList<String> list = new ArrayList<>(activity.selectedPhotos.size());
                for (PhotoItem i : activity.selectedPhotos) {
                    list.add("file://" + i.path);
                }
                Navigator.openPhotoViewer(activity, position, list, 0);
            }
        }
    }
}
