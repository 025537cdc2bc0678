/*
 * Starts the avatar upload chain. A successful EventDataResponse with data supplies a token and a
 * list of keys. The file at filePath is then put to Qiniu under the first key with that token, and
 * AvatarQiniuCompleteListener handles completion. A request error only toasts and logs.
 */
package com.calmeto.headline.activity;

import com.android.volley.c.a_2;
import com.android.volley.VolleyError;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.model.EventDataResponse;
import com.calmeto.androidbasecore.util.ToastUtils;
import com.qiniu.android.storage.UploadManager;

import java.io.File;
import java.util.List;

class AvatarUploadListener implements a_2<EventDataResponse> {

    final SelectPhotosWindowActivity activity;

    final String                     filePath;

    AvatarUploadListener(SelectPhotosWindowActivity activity, String filePath) {
        super();
        this.activity = activity;
        this.filePath = filePath;
    }

    @Override
    public void a(VolleyError error) {
        ToastUtils.show(activity, "\u5934\u50cf\u4e0a\u4f20\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u5c1d\u8bd5");
        Logger.debug("upload_avatar_error:" + error.toString());
    }

    @Override
    public void a(EventDataResponse response) {
        if (response.isSuccess() && response.data != null) {
            String token = response.data.token;
            List<String> keys = response.data.keys;
            File file = new File(filePath);
            UploadManager ds = new UploadManager();
            // Only keys.get(0) is used, so the reply must carry at least one key.
            ds.put(file, keys.get(0), token, new AvatarQiniuCompleteListener(this), null);
        }
    }

}
