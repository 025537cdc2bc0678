/*
 * Defines the reply for updating contest scores. data is an untyped map from String to String, so
 * callers read values by key and convert them themselves.
 */
package com.calmeto.community.api.response;

import com.pellezo.librarybase.net.response.NormalResponse;

import java.util.HashMap;

/**
 * Description ：更新比赛比分接口
 */
public class CBSContestScoreResponse extends NormalResponse {

    public HashMap<String, String> data;

    /**
     * Stores the caller's HashMap itself, so later changes to that map show through data.
     */
    public CBSContestScoreResponse(int code, String msg, HashMap<String, String> data) {
        super(code, msg);
        this.data = data;
    }
}
