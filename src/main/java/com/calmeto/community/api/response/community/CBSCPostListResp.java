/*
 * Response wrapper that adds a list of posts to the result code and message kept by
 * NormalResponse.
 */
package com.calmeto.community.api.response.community;

import com.pellezo.librarybase.net.response.NormalResponse;

import java.util.List;

public class CBSCPostListResp extends NormalResponse {
    public List<CBSCPost> data;

    /**
     * Passes the code and message to NormalResponse; data stays null until something sets it.
     */
    public CBSCPostListResp(int resultCode, String resultMsg) {
        super(resultCode, resultMsg);
    }

    @Override
    public String toString() {
        return "CBSCPostListResp{" +
                "data=" + data +
                '}';
    }
}
