/*
 * Response wrapping an EventDetailEntity. Its protected constructor passes status 0 and a null
 * message, and toString prints only data.
 */
package com.calmeto.headline.model;

import com.android.volley.f.b;

public class EventDetailResponse extends b {
    public EventDetailEntity data;

    @Override
    public String toString() {
        return "EventDetailResponse{" +
                "data=" + data +
                '}';
    }

    protected EventDetailResponse(){
        super(0, null);
    }
}
