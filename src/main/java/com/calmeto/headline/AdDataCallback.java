/*
 * Receives the outcome of a request for AdConfig: a failure is only logged, while a success logs
 * the config and hands it to UserSession as the current user.
 */
package com.calmeto.headline;

import com.android.volley.VolleyError;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.model.AdConfig;
import com.calmeto.headline.utils.UserSession;

class AdDataCallback implements com.android.volley.c.a_2<AdConfig> {
    final HeadLineApp app;

    AdDataCallback(HeadLineApp app) {
        this.app = app;
    }

    @Override
    public void a(VolleyError volleyError) {
        Logger.print("获取广告数据失败");
    }

    @Override
    public void a(AdConfig adConfig) {
        Logger.print(adConfig.toString());
        UserSession.getInstance().setUser(adConfig);
    }
}
