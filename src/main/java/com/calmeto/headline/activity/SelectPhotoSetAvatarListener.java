/*
 * Takes the reply to AccountBusiness.uploadAvatar on the SelectPhotoUploadListener path. On
 * success, imageFileName becomes the user's photo_path, the user is saved as JSON under the
 * preference key and AppUserInfo is refreshed. The name then goes back in the filePath extra with
 * RESULT_CANCELED and the activity finishes, with no success toast. A request error shows
 * no_network when the network type is UNKOWN, and otherwise the error's message.
 */
package com.calmeto.headline.activity;

import android.content.Intent;
import android.widget.Toast;

import com.android.volley.c.a_2;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.calmeto.headline.R;
import com.calmeto.headline.UserManager;
import com.calmeto.headline.feed.AppUserInfo;
import com.calmeto.headline.model.ObjectResponse;
import com.calmeto.androidbasecore.util.NetworkType;
import com.calmeto.androidbasecore.util.NetworkUtils;
import com.calmeto.headline.utils.SharedPrefs;
import android.app.Activity;

class SelectPhotoSetAvatarListener implements a_2<ObjectResponse> {

    final SelectPhotoUploadListener uploadListener;

    /**
     * Image name taken from the earlier upload reply. It becomes photo_path and the filePath
     * extra.
     */
    final String                    imageFileName;

    SelectPhotoSetAvatarListener(SelectPhotoUploadListener uploadListener,
            String imageFileName) {
        super();
        this.uploadListener = uploadListener;
        this.imageFileName = imageFileName;
    }

    @Override
    public void a(VolleyError error) {
        NetworkType type = NetworkUtils
                .getNetworkType(uploadListener.activity.getApplicationContext());
        if (type == NetworkType.UNKOWN) {
            Toast.makeText(uploadListener.activity.getApplicationContext(),
                    R.string.no_network, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(uploadListener.activity.getApplicationContext(),
                    error.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void a(ObjectResponse response) {
        // A reply that reports failure changes nothing.
        if (!response.isSuccess()) {
            return;
        }
        UserManager.getInstance().getUser().photo_path = imageFileName;
        SharedPrefs.putString(
                "com.calmeto.headline.user",
                new Gson().toJson(UserManager.getInstance().getUser()));
        // The user JSON is committed before AppUserInfo.refresh and before the activity finishes.
        SharedPrefs.commit();
        AppUserInfo.refresh();
        uploadListener.activity.setResult(Activity.RESULT_CANCELED,
                new Intent().putExtra("filePath", imageFileName));
        uploadListener.activity.finish();
    }
}
