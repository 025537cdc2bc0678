/*
 * Reads the "updateConf" JSON from Umeng online parameters and decides whether this build must be
 * force-updated. A missing parameter, a bad JSON string or a missing field all give false, and a
 * parse failure is logged.
 */
package com.calmeto.headline.config;

import android.content.Context;

import com.calmeto.androidbasecore.util.AppInfoUtils;
import com.calmeto.androidbasecore.util.StringUtils;
import com.calmeto.androidbasecore.util.log.Logger;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONObject;

public class UmengConfigHelper {

    public static boolean isForceUpdate(Context context) {
        boolean forceUpdate = false;
        MobclickAgent.updateOnlineConfig(context);
        String data = MobclickAgent.getConfigParams(context, "updateConf");
        if(!StringUtils.isEmpty(data)){
            try {
                JSONObject config = new JSONObject(data);
                int forceVersion = config.getInt("forceVersion");
                int forceFlag = config.getInt("forceFlag");
                
                int localCode = AppInfoUtils.getVersionCode(context);
                // forceFlag 为 1 且本地版本不高于 forceVersion 时强制更新
                if(1 == forceFlag && localCode <= forceVersion){
                    forceUpdate = true;
                }
            }
            catch (Exception e) {
                Logger.logException(e, "fetch umeng online config fail");
            }
        }
        return forceUpdate;
    }

}
