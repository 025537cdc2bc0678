/*
 * Carries one user_id under data; code and message go to NormalResponse.
 */
package com.calmeto.community.api.response;

import com.pellezo.librarybase.net.response.NormalResponse;

public class CBSResetPswResponse extends NormalResponse {

    /**
     * user_id : 0
     */
    public DataEntity data;

    public CBSResetPswResponse(int code, String msg) {
        super(code, msg);
    }

    public static class DataEntity {
        public long user_id;
    }

    /**
     * DataEntity has no toString, so data prints in its default class-and-hash form, or as null.
     */
    @Override public String toString() {
        return "CBSResetPswResponse{" +
                "data=" + data +
                '}';
    }
}
