/*
 * Response wrapper around one NbaStatisticsEntity; it declares a serial id and passes 0 and null
 * to its superclass constructor.
 */
package com.calmeto.headline.model;

import com.android.volley.f.b;

/**
 * 响应实体类
 *
 */
public class NbaStatisticsResponse extends b {

    public NbaStatisticsEntity data;

    private static final long serialVersionUID = 1267404486034977656L;

    @Override
    public String toString() {
        return "NBAEventStatisticsResponse{" + "data=" + data + '}';
    }

    protected NbaStatisticsResponse() {
        super(0, null);
    }
}
