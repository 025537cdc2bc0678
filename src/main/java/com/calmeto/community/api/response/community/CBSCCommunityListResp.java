/*
 * Response wrapper that adds a list of communities to the result code and message kept by
 * NormalResponse.
 */
package com.calmeto.community.api.response.community;

import com.pellezo.librarybase.net.response.NormalResponse;

import java.util.List;

public class CBSCCommunityListResp extends NormalResponse {
    public List<CBSCCommunity> data;

    public CBSCCommunityListResp(int resultCode, String resultMsg) {
        super(resultCode, resultMsg);
    }

    @Override
    public String toString() {
        // Labels itself CBSCCommunityResp in output, the same label the single-community response
        // uses.
        return "CBSCCommunityResp{" +
                "data=" + data +
                '}';
    }
}
