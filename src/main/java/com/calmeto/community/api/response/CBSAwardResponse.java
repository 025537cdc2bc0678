/*
 * Defines an award reply. NormalResponse keeps the code and message, and data, which the
 * constructor leaves null, holds the award as a double and the login streak as an int.
 */
package com.calmeto.community.api.response;

import com.pellezo.librarybase.net.response.NormalResponse;

import java.io.Serializable;

/**
 * Description ：奖励
 */
public class CBSAwardResponse extends NormalResponse {

    public static class DataEntity implements Serializable {
        public double award;//金币
        public int loginTimes;//连续登陆天数
    }

    public DataEntity data;

    public CBSAwardResponse(int code, String msg) {
        super(code, msg);
    }
}
