/*
 * Treats a key as limited when its last allowed call was under 5000 ms ago; only allowed calls
 * store a new time.
 */
package com.calmeto.headline.business;

import com.calmeto.headline.utils.PreferenceUtils;

public class RequestThrottle {

    public static boolean isRateLimited(String key) {
        long now = System.currentTimeMillis();
        long time = PreferenceUtils.getLong(key, 0L);
        if (now - time < 1000 * 5) {
            return true;
        }
        PreferenceUtils.putLong(key, now);
        return false;
    }
}
