/*
 * Response wrapper whose data field holds the ad settings; the constructor passes 0 and null
 * upward.
 */
package com.calmeto.headline.model;

import com.android.volley.f.b;

public class AdConfig extends b {
    public AdConfigData data;
    public AdConfigData getData() {
        return data;
    }

    protected AdConfig() {
        super(0, null);
    }
}
