/*
 * Receives an upload token and one storage key per photo, then starts one cloud-storage upload for
 * each key. The i-th key is paired with the i-th entry of activity.uploadPhotos and stored under
 * "co/" plus that key. Each upload gets its own PostDetailsUploadCompleteListener, which records
 * the result and posts the comment once every photo is done. A network error, a failed response or
 * a bad file extension stops sending and dismisses the loading dialog.
 */
package com.calmeto.community.ui;

import android.app.Activity;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.pellezo.librarybase.util.ErrorUtils;
import com.pellezo.librarybase.util.FileExtensions;
import com.pellezo.librarybase.util.FileType;
import com.calmeto.community.api.response.CBSGetTokenResponse;
import com.calmeto.community.util.BitmapUtil;
import com.calmeto.community.util.ToastUtils;
import com.calmeto.community.util.http.AuthErrorHandler;
import com.qiniu.android.storage.UploadManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * A callback. will receive a token to upload file
 */
class PostDetailsUploadCallback extends AuthErrorHandler<CBSGetTokenResponse> {
    final CBSCPostDetailsActivity activity;
    /**
     * Filled by the completion listeners with the uploaded photos' net paths, in uploadPhotos
     * order, before the comment is posted.
     */
    final ArrayList pictures;
    /**
     * Passed to postComment as its own argument, next to activity.postId.
     */
    final long postId;

    PostDetailsUploadCallback(CBSCPostDetailsActivity activity,
                              Activity context, ArrayList pictures, long postId) {
        super(context);
        this.activity = activity;
        this.pictures = pictures;
        this.postId = postId;
    }

    @Override
    public void onError(VolleyError error) {
        stopSending();
        ErrorUtils.showError(activity, error);
    }

    /**
     * Clears sending so the user can retry. The dialog is dismissed only if it exists and the
     * activity is not finishing.
     */
    private void stopSending() {
        activity.sending = false;
        if (activity.loadingDialog != null && !activity.isFinishing()) {
            activity.loadingDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(CBSGetTokenResponse response) {
        super.onSuccess(response);
        if (response.isSuccess() && response.data != null) {
            String token = response.data.token;
            List<String> keys = response.data.keys;

            // Loops over the keys, not the photos, using the same index into both lists.
            for (int i = 0; i < keys.size(); i++) {
                // The File is built from the same path that compression writes to, so it uploads
                // the compressed result.
                File file = new File(activity.uploadPhotos.get(i).path);

                String path = activity.uploadPhotos.get(i).path;
                // GIFs are left alone. Other images are compressed with the same path as both
                // source and destination, so the photo file itself is overwritten.
                if (FileExtensions.getType(path) != FileType.GIF)
                    BitmapUtil.compressImage(path, path, 200L);
                String key = "";
                try {
                    String extension = FileExtensions.getExtension(path);
                    key = keys.get(i);
                    if (!TextUtils.isEmpty(extension)) {
                        // Each ".jpg" in the server key is replaced by whatever extension
                        // FileExtensions returns. An empty extension keeps the key as issued.
                        key = key.replace(".jpg", extension);
                    }
                } catch (StringIndexOutOfBoundsException e) {
                    // A toast is shown and the remaining uploads are abandoned.
                    stopSending();
                    ToastUtils.show(activity, "图片有问题，请选择其他图片");
                    return;
                }
                PostDetailsUploadCompleteListener upCompletionHandler = new
                        PostDetailsUploadCompleteListener(this, path);
                // Uploads run independently and can finish in any order; the listener carries the
                // photo's path to match it up later.
                new UploadManager().put(file, "co/" + key, token,
                        upCompletionHandler, null);
            }
        } else {
            // A failed response or missing data ends sending without uploading anything.
            stopSending();
        }
    }
}
