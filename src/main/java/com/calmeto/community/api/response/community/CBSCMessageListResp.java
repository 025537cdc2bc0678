/*
 * Response wrapper that adds a list of messages to the result code and message kept by
 * NormalResponse.
 */
package com.calmeto.community.api.response.community;

import com.pellezo.librarybase.net.response.NormalResponse;

import java.util.List;

public class CBSCMessageListResp extends NormalResponse {
    public List<CBSCMessage> data;

    /**
     * Passes the code and message to NormalResponse; data stays null until something sets it.
     */
    public CBSCMessageListResp(int resultCode, String resultMsg) {
        super(resultCode, resultMsg);
    }

    @Override
    public String toString() {
        return "CBSCMessageListResp{" +
                "data=" + data +
                '}';
    }
}
