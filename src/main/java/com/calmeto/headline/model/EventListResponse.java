/*
 * Response wrapping an EventListDataEntity. Its protected constructor passes status 0 and a null
 * message, and toString prints only data.
 */
package com.calmeto.headline.model;

import com.android.volley.f.b;

public class EventListResponse extends b {
    public EventListDataEntity data;

    @Override
    public String toString() {
        return "EventListResponse{" +
                "data=" + data +
                '}';
    }

    protected EventListResponse(){
        super(0, null);
    }
}
