/*
 * Response wrapper holding one ContestDetailEntity in data; its constructor passes 0 and null to
 * the superclass.
 */
package com.calmeto.headline.model;

import com.android.volley.f.b;

public class ContestDetailResponse extends b {

    public ContestDetailEntity data;

    @Override
    public String toString() {
        return "EventDetailResponse{" + "data=" + data + '}';
    }

    protected ContestDetailResponse() {
        super(0, null);
    }
}
