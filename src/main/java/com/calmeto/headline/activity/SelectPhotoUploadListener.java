/*
 * Handles the reply to a photo upload from SelectPhotosWindowActivity. On success, the reply's
 * imageFileName goes to AccountBusiness.uploadAvatar together with the user's avatars_id and the
 * activity tag, and SelectPhotoSetAvatarListener takes that second reply. Errors are logged and
 * shown through NetworkErrorUtils, while an unsuccessful reply is only logged.
 */
package com.calmeto.headline.activity;

import com.android.volley.c.a_2;
import com.android.volley.VolleyError;
import com.calmeto.androidbasecore.util.NetworkErrorUtils;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.UserManager;
import com.calmeto.headline.business.AccountBusiness;
import com.calmeto.headline.model.ObjectResponse;

class SelectPhotoUploadListener implements a_2<ObjectResponse> {

    final SelectPhotosWindowActivity activity;

    SelectPhotoUploadListener(SelectPhotosWindowActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void a(VolleyError error) {
        Logger.info(error.toString());
        NetworkErrorUtils.showErrorToast(activity, error);
    }

    @Override
    public void a(ObjectResponse response) {
        Logger.info(response.toString());
        if (response.isSuccess()) {
            String tempPath = response.data.imageFileName;
            Logger.debug("upload_avatar_tempath:" + tempPath);
            AccountBusiness.uploadAvatar(tempPath, UserManager.getInstance().getUser().avatars_id,
                    activity.tag, new SelectPhotoSetAvatarListener(this, tempPath));
        }
    }
}
