/*
 * Final step of the Qiniu avatar chain, taking the server reply to AccountBusiness.uploadAvatar. A
 * successful reply does several things in order: tempPath becomes the user's photo_path, the whole
 * user is saved as JSON under the preference key and AppUserInfo is refreshed. The path then goes
 * back to the caller in the filePath extra and the activity closes. A request error toasts either
 * a fixed no-network string or the error's own message, depending on the detected network type.
 */
package com.calmeto.headline.activity;

import android.content.Intent;
import android.widget.Toast;

import com.android.volley.c.a_2;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.R;
import com.calmeto.headline.UserManager;
import com.calmeto.headline.feed.AppUserInfo;
import com.calmeto.headline.model.ObjectResponse;
import com.calmeto.androidbasecore.util.NetworkType;
import com.calmeto.androidbasecore.util.NetworkUtils;
import com.calmeto.headline.utils.SharedPrefs;
import com.calmeto.androidbasecore.util.ToastUtils;
import android.app.Activity;

class AvatarSetPhotoListener implements a_2<ObjectResponse> {

    final AvatarQiniuCompleteListener qiniuListener;

    /**
     * Key returned by the Qiniu upload. It becomes both the new photo_path and the filePath extra.
     */
    final String                      tempPath;

    AvatarSetPhotoListener(AvatarQiniuCompleteListener qiniuListener, String tempPath) {
        super();
        this.qiniuListener = qiniuListener;
        this.tempPath = tempPath;
    }

    @Override
    public void a(VolleyError error) {
        Logger.debug("upload_avatar_error_setnewphoto:" + error.toString());
        NetworkType type = NetworkUtils.getNetworkType(qiniuListener.uploader.activity.getApplicationContext());
        // An UNKOWN network type counts as no connection, so the no_network string is shown in
        // place of the error text.
        if (type == NetworkType.UNKOWN) {
            Toast.makeText(qiniuListener.uploader.activity.getApplicationContext(), R.string.no_network,
                    Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(qiniuListener.uploader.activity.getApplicationContext(), error.getMessage(),
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void a(ObjectResponse response) {
        // A reply that reports failure changes nothing.
        if (!response.isSuccess()) {
            return;
        }
        UserManager.getInstance().getUser().photo_path = tempPath;
        SharedPrefs.putString("com.calmeto.headline.user",
                new Gson().toJson(UserManager.getInstance().getUser()));
        // The user JSON is committed before AppUserInfo.refresh runs and before the activity
        // finishes.
        SharedPrefs.commit();
        AppUserInfo.refresh();
        // The result carries RESULT_CANCELED, with the new path in the filePath extra.
        qiniuListener.uploader.activity.setResult(Activity.RESULT_CANCELED, new Intent().putExtra("filePath", tempPath));
        qiniuListener.uploader.activity.finish();
        ToastUtils.show(qiniuListener.uploader.activity, "\u5934\u50cf\u4e0a\u4f20\u6210\u529f");
    }
}
