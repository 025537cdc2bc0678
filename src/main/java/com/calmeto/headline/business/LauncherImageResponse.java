/*
 * Reply type for code 27, holding one LauncherImageData read by LauncherImageListener; its
 * constructor passes 0 and null to its superclass.
 */
package com.calmeto.headline.business;

import com.android.volley.f.b;

import java.io.Serializable;

public class LauncherImageResponse extends b implements  Serializable{
    public LauncherImageData data;
    protected LauncherImageResponse() {
        super(0, null);
    }

    @Override
    public String toString() {
        return "LauncherImage{" +
                "data=" + data +
                '}';
    }

}
