/*
 * Response wrapper that adds a single community to the result code and message kept by
 * NormalResponse.
 */
package com.calmeto.community.api.response.community;

import com.pellezo.librarybase.net.response.NormalResponse;

public class CBSCCommunityResp extends NormalResponse {
    public CBSCCommunity data;

    /**
     * Passes the code and message to NormalResponse; data stays null until something sets it.
     */
    public CBSCCommunityResp(int resultCode, String resultMsg) {
        super(resultCode, resultMsg);
    }

    @Override
    public String toString() {
        return "CBSCCommunityResp{" +
                "data=" + data +
                '}';
    }
}
