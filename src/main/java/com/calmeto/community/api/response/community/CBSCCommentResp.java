/*
 * Response wrapper that adds a list of comments to the result code and message kept by
 * NormalResponse.
 */
package com.calmeto.community.api.response.community;

import com.pellezo.librarybase.net.response.NormalResponse;

import java.util.List;

public class CBSCCommentResp extends NormalResponse {
    public List<CBSCComment> data;

    /**
     * Passes the code and message to NormalResponse; data stays null until something sets it.
     */
    public CBSCCommentResp(int resultCode, String resultMsg) {
        super(resultCode, resultMsg);
    }

    @Override
    public String toString() {
        return "CBSCCommentResp{" +
                "data=" + data +
                '}';
    }
}
