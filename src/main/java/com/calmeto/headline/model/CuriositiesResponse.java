/*
 * Response wrapping a CuriositiesResponseData payload. toString prints only that payload.
 */
package com.calmeto.headline.model;

import com.android.volley.f.b;

public class CuriositiesResponse extends b {
    public CuriositiesResponseData data;

    @Override
    public String toString() {
        return "CuriositiesResponse{" +
                "data=" + data +
                '}';
    }

    /**
     * Protected, so only the package and subclasses can call it. It passes status 0 and a null
     * message to the superclass.
     */
    protected CuriositiesResponse(){
        super(0, null);
    }

}
