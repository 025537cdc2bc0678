/*
 * Handles the end of a Qiniu avatar upload. On success it passes the returned key, the current
 * user's avatars_id and the activity tag to AccountBusiness.uploadAvatar. It then hands that reply
 * to an AvatarSetPhotoListener, which holds this listener and the key. It reaches the activity
 * through the AvatarUploadListener that created it.
 */
package com.calmeto.headline.activity;

import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.UserManager;
import com.calmeto.headline.business.AccountBusiness;
import com.calmeto.androidbasecore.util.ToastUtils;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import org.json.JSONObject;

class AvatarQiniuCompleteListener implements UpCompletionHandler {

    /**
     * Creator of this listener. Its activity field supplies the tag and the toast context, both
     * here and in AvatarSetPhotoListener.
     */
    final AvatarUploadListener uploader;

    AvatarQiniuCompleteListener(AvatarUploadListener uploader) {
        this.uploader = uploader;
    }

    @Override
    public void complete(String key, ResponseInfo respInfo, JSONObject response) {
        // When respInfo.isOK() holds, the "key" field of the JSON reply becomes tempPath. Otherwise
        // only a toast shows and the chain stops here.
        if (respInfo.isOK()) {
            String tempPath = response.optString("key");
            Logger.debug("upload_avatar_tempath:" + tempPath);
            AccountBusiness.uploadAvatar(tempPath, UserManager.getInstance()
                    .getUser().avatars_id, uploader.activity.tag,
                    new AvatarSetPhotoListener(this, tempPath));
        } else {
            Logger.debug("upload_avatar_error_qiniu");
            ToastUtils.show(uploader.activity, "\u4e03\u725b\u5934\u50cf\u4e0a\u4f20\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u5c1d\u8bd5");
        }
    }
}
