/*
 * Response wrapper that adds a list of categories to the result code and message kept by
 * NormalResponse.
 */
package com.calmeto.community.api.response.community;

import com.pellezo.librarybase.net.response.NormalResponse;

import java.util.List;

public class CBSCCategoryResp extends NormalResponse {
    public List<CBSCCategory> data;

    /**
     * Passes the code and message to NormalResponse; data stays null until something sets it.
     */
    public CBSCCategoryResp(int resultCode, String resultMsg) {
        super(resultCode, resultMsg);
    }

    @Override
    public String toString() {
        return "CBSCCategoryResp{" +
                "data=" + data +
                '}';
    }
}
