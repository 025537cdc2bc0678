/*
 * Response wrapper that adds one community home page to the result code and message kept by
 * NormalResponse.
 */
package com.calmeto.community.api.response.community;

import com.pellezo.librarybase.net.response.NormalResponse;

public class CBSCCommunityHomepageResp extends NormalResponse {
    public CBSCCommunityHomepage data;

    /**
     * Passes the code and message to NormalResponse; data stays null until something sets it.
     */
    public CBSCCommunityHomepageResp(int resultCode, String resultMsg) {
        super(resultCode, resultMsg);
    }

    @Override
    public String toString() {
        return "CBSCCommunityHomepageResp{" +
                "data=" + data +
                '}';
    }
}
