/*
 * Completion handler for one photo upload of a new post. Each success increments
 * activity.selectedCount, a counter shared by all uploads of the send. It also records the
 * returned storage key as the netPath of the photo with the same original path. Once the count
 * equals the number of selected photos and the send is still in progress, the net paths are
 * collected and publishPost runs. A failed upload ends the send and shows a toast.
 */
package com.calmeto.community.ui;

import com.calmeto.community.StringResourceIds;
import com.calmeto.community.model.PhotoItem;
import com.calmeto.community.util.ToastUtils;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import org.json.JSONObject;

class PublishUploadCompleteListener implements UpCompletionHandler {
    final PublishTokenCallback owner;
    final String path;

    PublishUploadCompleteListener(PublishTokenCallback publishTokenCallback, String path) {
        this.owner = publishTokenCallback;
        this.path = path;
    }

    @Override
    public void complete(String key, ResponseInfo info, JSONObject response) {
        if (info.isOK()) {
            // selectedCount is reset to 0 by the send click, so it counts only this send's
            // successes.
            owner.owner.activity.selectedCount++;
            String netPath = response.optString("key");
            for (PhotoItem item : owner.owner.activity.selectedPhotos) {
                // Matched by the original path, which is what the listener was given, even when a
                // compressed copy was uploaded.
                if (item.path.equals(path)) {
                    item.netPath = netPath;
                }
            }
            // Completions can arrive in any order. pictures is filled from selectedPhotos, so key
            // order follows the selection; e.g. 3 photos publish after the third success. A send
            // cancelled meanwhile (isInitialized cleared) publishes nothing.
            if (owner.owner.activity.selectedCount == owner.owner.activity.selectedPhotos.size()
                    && owner.owner.activity.isInitialized) {
                for (int i = 0; i < owner.owner.activity.selectedPhotos.size(); i++) {
                    owner.pictures.add(owner.owner.activity.selectedPhotos.get(i).netPath);
                }
                owner.owner.activity.publishPost(owner.owner.activity.loadingDialog,
                        owner.content, owner.pictures);
            }
        } else {
            // When the dialog is dismissed here, isInitialized is cleared too. Later successes
            // from the same send then stop at the isInitialized check and publish nothing.
            if (owner.owner.activity.loadingDialog != null && !owner.owner.activity.isFinishing()) {
                owner.owner.activity.loadingDialog.dismiss();
                owner.owner.activity.isInitialized = false;
            }
            ToastUtils.show(owner.owner.activity, owner.owner.activity.getString(StringResourceIds.upload_fail));
        }
    }
}
