/*
 * Response wrapper that adds a list of replies to the result code and message kept by
 * NormalResponse.
 */
package com.calmeto.community.api.response.community;

import com.pellezo.librarybase.net.response.NormalResponse;

import java.util.List;

public class CBSCReplyListResp extends NormalResponse {
    public List<CBSCReply> data;

    public CBSCReplyListResp(int resultCode, String resultMsg) {
        super(resultCode, resultMsg);
    }

    @Override
    public String toString() {
        // Labels itself CBSCReplyResp in output rather than using its own class name.
        return "CBSCReplyResp{" +
                "data=" + data +
                '}';
    }
}
