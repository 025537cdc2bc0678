/*
 * Completion handler for one comment-photo upload. A successful upload bumps activity.uploadIndex,
 * a counter shared by every upload in the batch. It also stores the returned storage key as
 * netPath on the photo with the matching path. When the counter reaches the number of photos, the
 * net paths are gathered in uploadPhotos order and the comment is posted with them. A failed
 * upload clears sending, dismisses the dialog and shows a toast.
 */
package com.calmeto.community.ui;

import com.calmeto.community.StringResourceIds;
import com.calmeto.community.api.CommunityApi;
import com.calmeto.community.model.PhotoItem;
import com.calmeto.community.util.ToastUtils;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import org.json.JSONObject;

class PostDetailsUploadCompleteListener implements UpCompletionHandler {
    final PostDetailsUploadCallback owner;
    final String path;

    PostDetailsUploadCompleteListener(PostDetailsUploadCallback postDetailsUploadCallback,
                                      String path) {
        this.owner = postDetailsUploadCallback;
        this.path = path;
    }

    @Override
    public void complete(String key, ResponseInfo info, JSONObject response) {
        if (info.isOK()) {
            // Counts successes only, so one failed upload keeps the total below the photo count
            // and the comment is never posted by this batch.
            owner.activity.uploadIndex++;
            // The storage key from the upload response becomes the photo's net path. optString
            // gives "" when the key is absent.
            String netPath = response.optString("key");
            // Every photo with this path gets the net path, so a photo picked twice is filled in
            // both places.
            for (PhotoItem item : owner.activity.uploadPhotos) {
                if (item.path.equals(path)) {
                    item.netPath = netPath;
                }
            }
            // With 3 photos, the first two completions only record their paths, and the third one
            // posts the comment, whatever order they finished in.
            if (owner.activity.uploadIndex == owner.activity.uploadPhotos.size()) {
                for (int i = 0; i < owner.activity.uploadPhotos.size(); i++) {
                    // Netpaths are read in uploadPhotos order, not completion order, so pictures
                    // lines up with the user's selection.
                    owner.pictures.add(owner.activity.uploadPhotos.get(i).netPath);
                }

                CommunityApi api = CommunityApi.getInstance();
                // The comment text, the joined picture paths and the owner's postId go out in one
                // request. The loading dialog is handed to the new callback so it can close it.
                api.postComment(owner.activity, owner.activity.postId, owner.activity.commentText,
                        owner.activity.joinPaths(owner.pictures), owner.postId,
                        owner.activity.newCommentCallback(
                                (com.afollestad.materialdialogs.MaterialDialog) owner.activity.loadingDialog, 1));
            }
        } else {
            // On failure the dialog is dismissed and sending is cleared, so the comment is not
            // posted and can be sent again.
            owner.activity.sending = false;
            if (owner.activity.loadingDialog != null && !owner.activity.isFinishing()) {
                owner.activity.loadingDialog.dismiss();
            }
            ToastUtils.show(owner.activity, owner.activity.getString(StringResourceIds.upload_fail));
        }
    }
}
