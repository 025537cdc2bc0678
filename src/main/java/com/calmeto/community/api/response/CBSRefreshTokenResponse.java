/*
 * Carries one token string inside data; the status code and message go to NormalResponse, and data
 * stays null until filled.
 */
package com.calmeto.community.api.response;

import com.pellezo.librarybase.net.response.NormalResponse;

public class CBSRefreshTokenResponse extends NormalResponse{
    public CBSRefreshTokenResponse(int code, String msg) {
        super(code, msg);
    }

    /**
     * {
     "status": 0,
     "message": "登录成功",
     "data": {
     "token": "<token>"
     }
     }
     */
    public DataEntity data;

    public static class DataEntity {
        /**
         * token : <token>
         */
        public String token;
    }
}
