/*
 * Receives the topic request result for the special topic page. On success it ends the
 * pull-refresh, stores the data, records the refresh time per topic and binds the data. On failure
 * it ends the refresh and binds any data it already has; with no data loaded, it shows the error
 * text, or, for network-type errors, a no-network toast, then leaves the page.
 */
package com.calmeto.headline.activity;

import android.widget.Toast;

import com.calmeto.androidbasecore.util.ToastUtils;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.R;
import com.calmeto.headline.model.SpecialTopicResponse;
import com.calmeto.headline.utils.PreferenceUtils;

class TopicDataCallback
    implements com.android.volley.c.a_2<SpecialTopicResponse>
{

    @Override
    public void a(SpecialTopicResponse response)
    {
        activity.listView.stopRefresh();
        activity.topicData = response.data;
        // Example: topic id 42 gives the key "refresh_time_42", so each topic keeps its own
        // last-refresh time in milliseconds.
        PreferenceUtils.putLong("refresh_time_" + activity.topicId, System.currentTimeMillis());
        activity.bindDataSafely();
    }

    @Override
    public void a(com.android.volley.VolleyError error)
    {
        activity.listView.stopRefresh();
        // Data that is held and marked loaded is shown again with no error message; with no data
        // and a null error, nothing follows the refresh stop.
        if(activity.topicData != null && activity.isDataLoaded)
        {
            activity.bindDataSafely();
        } else
        if(error != null)
        {
            Logger.report(error.getMessage());
            if(!(error instanceof com.android.volley.TimeoutError) && !(error instanceof com.android.volley.NetworkError) && !(error instanceof com.android.volley.ServerError) && !(error instanceof com.android.volley.NoConnectionError))
            {
                Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show();
            } else
            {
                // these errors are reported as no network and the page is left
                ToastUtils.showToast(activity, R.string.no_network);
                // When returnToMain is set, the main screen is started directly; otherwise
                // returnToMainIfNeeded decides. In both cases this page then finishes.
                if(activity.returnToMain)
                    MainActivityNew_.intentFor(activity).start();
                else
                    activity.returnToMainIfNeeded();
                activity.finish();
            }
        }
    }

    final SpecialTopicAdvanceActivity activity;

    TopicDataCallback(SpecialTopicAdvanceActivity activity)
    {
        this.activity = activity;
    }
}
