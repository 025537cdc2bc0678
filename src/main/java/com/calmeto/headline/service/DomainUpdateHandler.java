/*
 * Acts on the result of checking one candidate url. The obj field carries the url, arg1 the
 * outcome (0 success, 1 failure) and arg2 the url type. A type 0 success installs the image domain
 * and then starts processing of type 1 from index 0. A type 1 success installs the avatar domain
 * and starts the completion action. A failure requests the next index.
 */
package com.calmeto.headline.service;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.calmeto.androidbasecore.util.StringUtils;
import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.business.AvatarUrls;
import com.calmeto.headline.business.ImageUrlHelper;

final class DomainUpdateHandler
    extends Handler
{

    @Override
    public void handleMessage(Message msg) {
        int index = msg.what;// url index
        String resultUrl = (String) msg.obj;
        // An empty url counts as a failure even if arg1 said success, so an empty domain is never
        // saved.
        if (StringUtils.isEmpty(resultUrl)) {
            msg.arg1 = 1;
        } else {
            resultUrl = resultUrl.trim();
        }

        if (msg.arg1 == 0) {
            if (msg.arg2 == 1) {
                AvatarUrls.saveDomain(resultUrl + "");
                AvatarUrls.refreshDomain();
                DomainUpdateService.startWithAction(HeadLineApp.initComponents(),
                        "com.calmeto.headline.dus_complete", null);

            } else if (msg.arg2 == 0) {
                ImageUrlHelper.setImageDomain(resultUrl + "/");
                ImageUrlHelper.refreshImageDomain();
                Bundle data = new Bundle(2);
                data.putInt("url_index", 0);
                data.putInt("url_type", 1);
                DomainUpdateService.startWithAction(HeadLineApp.initComponents(),
                        "com.calmeto.headline.dus_process", data);
            }
        } else if (msg.arg1 == 1) {
            int nextIndex = index + 1;
            // Any arg2 other than 0 is retried as type 1. For example, a failed type 0 check at
            // index 2 requests index 3 of type 0.
            DomainUpdateService.sendProcessRequest(nextIndex, msg.arg2 == 1 ? 1 :
                    (msg.arg2 == 0 ? 0 : 1));
        }

        super.handleMessage(msg);
    }
}
