/*
 * Handles the reply to the daily channel request. An error is only logged. A successful reply
 * marks today as fetched in preferences, so HeadLineApp skips the request for the rest of that
 * date, and stores the received channels under type 1.
 */
package com.calmeto.headline;

import android.util.Log;

import com.android.volley.VolleyError;
import com.calmeto.headline.model.ChannelResponse;
import com.calmeto.headline.utils.AppHelper;
import com.calmeto.headline.utils.PreferenceUtils;

class ChannelListCallback implements com.android.volley.c.a_2<ChannelResponse> {

    final HeadLineApp app;

    ChannelListCallback(HeadLineApp app_) {
        this.app = app_;
    }

    @Override
    public void a(VolleyError error) {
        Log.e("HeadLineApp", "error:" + error.getMessage());
    }

    @Override
    public void a(ChannelResponse response) {
        if (response.isSuccess()) {
            PreferenceUtils.putBoolean(AppHelper.getToday(), true);
            // replace the previously fetched server channels (type 1)
            if (app.contestChannelDao.countByType(1) > 0) {
                // Old rows are deleted only when the reply carries a list. An empty but present
                // list therefore leaves type 1 with no rows, and getChannels falls back to the
                // bundled channels.
                if (response.data != null && response.data.channel_list != null) {
                    app.contestChannelDao.deleteByType(1);
                }
            }
            app.addChannels(response, 1);
        }
    }

}
