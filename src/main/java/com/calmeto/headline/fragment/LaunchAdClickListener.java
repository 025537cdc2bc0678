/*
 * Handles a tap on the launch ad. Any splash type of 1 or more logs an analytics event named after
 * that type. Types above 1 also cancel pending handler work, mark the fragment as navigating and
 * open the cached splash link.
 */
package com.calmeto.headline.fragment;

import android.util.Log;
import android.view.View;

import com.calmeto.headline.utils.PreferenceUtils;
import com.umeng.analytics.MobclickAgent;

class LaunchAdClickListener implements View.OnClickListener {
    final LaunchFragment fragment;

    LaunchAdClickListener(LaunchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.splashType >= 1) {
            StringBuffer sb = new StringBuffer();
            sb.append("ad_click_link_" + fragment.splashType);
            MobclickAgent.onEvent(fragment.getActivity(), sb.toString());
        }
        if (fragment.splashType > 1) {
            // Clearing every queued message on this handler stops the countdown ticks, so the
            // countdown cannot also reach gotoMain after this tap.
            fragment.handler.removeCallbacksAndMessages(null);
            fragment.navigating = true;
            fragment.pendingData = PreferenceUtils.getString(
                    "cached_splash_data_link", "");
            Log.w("LaunchFragment", "jumpType-->" + fragment.splashType
                    + ",dataLink-->" + fragment.pendingData);
            // Navigation runs only with a non-empty cached link.
            if (!fragment.pendingData.isEmpty()) {
                fragment.navigateByType(fragment.splashType, fragment.pendingData);
            }
        }
    }
}
