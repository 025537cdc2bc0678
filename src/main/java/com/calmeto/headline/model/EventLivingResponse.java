/*
 * Response whose data is an EventLivingResponseData, created through a protected constructor that
 * passes status 0 and a null message.
 */
package com.calmeto.headline.model;

import com.android.volley.f.b;

public class EventLivingResponse extends b {
    public EventLivingResponseData data;

    protected EventLivingResponse(){
        super(0, null);
    }

}
