/*
 * Handles the reply to the launcher image request (code 27). On success the search flag is always
 * stored. An enabled entry whose id is not older than the version known when the request was built
 * replaces the stored images, version and splash settings and starts preloading from the first
 * image. A disabled entry turns the enabled flags off. Failures are only logged.
 */
package com.calmeto.headline.business;

import android.util.Log;

import com.android.volley.VolleyError;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.utils.PreferenceUtils;

final  class LauncherImageListener implements com.android.volley.c.a_2<LauncherImageResponse> {

    /**
     * The version stored when the request was built; replies with a smaller id change only the
     * search flag.
     */
    final int minId;

    LauncherImageListener(int minId) {
        this.minId = minId;
    }

    @Override
    public void a(VolleyError error) {
        Logger.error("fetch launcher image error:%s", error.networkResponse);
    }

    @Override
    public void a(LauncherImageResponse response) {
        if (response.isSuccess()) {
            Log.w("LauncherImageBusiness",response.toString());
            Logger.debug("fetch launcher image success:%s", response.toString());
            String images = response.data.info_key;
            int id = response.data.id;
            boolean enabled = response.data.enable_flag;
            LauncherImageManager.saveSearchStatus(response.data.search_flag);
            if(enabled) {
                // For example, with stored version 5, a reply id of 5 or 7 is accepted and a reply
                // id of 4 is ignored; an equal id re-saves the same data.
                if (minId <= id) {
                    LauncherImageManager.saveImageUrls(images);
                    LauncherImageManager.saveVersion(id);
                    //新的启动图的样式添加
                    PreferenceUtils.putInt("new_splash_type", response.data.type);
                    PreferenceUtils.putString("new_splash_data_link", response.data.data_link);
                    PreferenceUtils.putString("new_splash_ad_time", response.data.adv_time);
                    PreferenceUtils.putBoolean("new_splash_is_enabled", enabled);
                    if (enabled) {
                        LauncherImageManager.preloadImage(0);
                    }
                    // Runs after saveVersion, so the flag is written under the key for the new id,
                    // which is the key that getImageUrls reads.
                    LauncherImageManager.saveEnabled(enabled);
                }
            } else {
                PreferenceUtils.putBoolean("new_splash_is_enabled", false);
                // The id is not saved in this branch, so the flag goes under the key of the
                // version already stored.
                LauncherImageManager.saveEnabled(false);
            }
        }
    }
}
