/*
 * Response whose data holds a ChannelDataEntity. Its constructor passes status and message
 * straight to the superclass, and toString shows only data.
 */
package com.calmeto.headline.model;

import com.android.volley.f.b;

public class ChannelResponse extends b {

    public ChannelResponse(int status, String message) {
        super(status, message);
    }
    public ChannelDataEntity data;

    @Override
    public String toString() {
        return "ChannelResponse{" +
                "data=" + data +
                '}';
    }
}
