/*
 * Carries a tn string and a long order_id under data; code and message go to NormalResponse, and
 * data is null until filled.
 */
package com.calmeto.community.api.response;

import com.pellezo.librarybase.net.response.NormalResponse;

public class CBSUpmpTnResponse extends NormalResponse {

    /**
     * tn :
     * order_id : 0
     */
    public DataEntity data;

    public CBSUpmpTnResponse(int code, String msg) {
        super(code, msg);
    }

    public static class DataEntity {
        public String tn;
        public long order_id;
    }
}
