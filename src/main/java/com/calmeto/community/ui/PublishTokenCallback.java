/*
 * Receives the upload token and one key per selected photo, then uploads every photo to cloud
 * storage under "co/" plus its key. Each upload gets a PublishUploadCompleteListener that carries
 * this callback and the photo's original path. The last successful upload publishes the post with
 * content and pictures. Errors, failed responses and bad extensions dismiss the loading dialog and
 * clear the in-progress flag.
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
 * Get upload token callback.
 */
class PublishTokenCallback extends AuthErrorHandler<CBSGetTokenResponse> {
    final PublishSendClickListener owner;
    /**
     * Shared with every completion listener. It is filled with the net paths in selection order
     * just before publishing.
     */
    final ArrayList pictures;
    /**
     * The trimmed post text from the send click, published once the uploads finish.
     */
    final String content;

    PublishTokenCallback(PublishSendClickListener listener, Activity activity,
                         ArrayList pictures, String content) {
        super(activity);
        this.owner = listener;
        this.pictures = pictures;
        this.content = content;
    }

    @Override
    public void onError(VolleyError error) {
        stopPublishing();
        ErrorUtils.showError(owner.activity, error);
    }

    /**
     * The in-progress flag is cleared only together with the dismissal, so it stays set if the
     * activity is finishing or has no dialog.
     */
    private void stopPublishing() {
        if (owner.activity.loadingDialog != null && !owner.activity.isFinishing()) {
            owner.activity.loadingDialog.dismiss();
            owner.activity.isInitialized = false;
        }
    }

    @Override
    public void onSuccess(CBSGetTokenResponse response) {
        super.onSuccess(response);
        if (response.isSuccess() && response.data != null) {
            String token = response.data.token;
            List<String> keys = response.data.keys;

            // The i-th key is paired with the i-th selected photo.
            for (int i = 0; i < keys.size(); i++) {
                File file = new File(owner.activity.selectedPhotos.get(i).path);

                String path = owner.activity.selectedPhotos.get(i).path;
                // GIFs are uploaded unchanged. Other images are compressed into a copy in the
                // cache folder, so the user's photo stays as it is; a photo that can't be decoded
                // gives no copy and is uploaded as it is.
                if (FileExtensions.getType(path) != FileType.GIF) {
                    // One copy per index, such as upload0.jpg and upload1.jpg, so the photos of
                    // one send never share a file. The old copy is deleted first so that exists()
                    // reflects only this compression.
                    File copy = new File(owner.activity.getCacheDir(), "upload" + i + ".jpg");
                    copy.delete();
                    BitmapUtil.compressImage(path, copy.getPath(), 200L);
                    if (copy.exists()) file = copy;
                }
                String key = "";
                try {
                    // The extension comes from the original path, not from the .jpg copy. A GIF
                    // keeps its own extension in the key.
                    String extension = FileExtensions.getExtension(path);
                    key = keys.get(i);
                    if (!TextUtils.isEmpty(extension)) {
                        key = key.replace(".jpg", extension);
                    }
                } catch (StringIndexOutOfBoundsException e) {
                    // A toast is shown and the remaining uploads are abandoned.
                    stopPublishing();
                    ToastUtils.show(owner.activity, "图片有问题，请选择其他图片");
                    return;
                }
                // The listener gets the original path because that is what selectedPhotos holds
                // and matches on.
                PublishUploadCompleteListener upCompletionHandler = new
                        PublishUploadCompleteListener(this, path);
                new UploadManager().put(file, "co/" + key, token,
                        upCompletionHandler, null);
            }
        } else {
            // A failed response or missing data closes the dialog without uploading anything.
            stopPublishing();
        }
    }
}
