/*
 * Response wrapper whose data field carries an EventLivingData payload.
 */
package com.calmeto.headline.model;

import com.android.volley.f.b;

public class LiveWordsResp extends b {
    public EventLivingData data;

    protected LiveWordsResp() {
        super(0, null);
    }
}
