/*
 * Response wrapper that adds a single count to the result code and message kept by NormalResponse.
 */
package com.calmeto.community.api.response.community;

import com.pellezo.librarybase.net.response.NormalResponse;

public class CBSCMessageCountResp extends NormalResponse {
    /**
     * A primitive long, so it reads 0 rather than null when no count was set.
     */
    public long data;

    public CBSCMessageCountResp(int resultCode, String resultMsg) {
        super(resultCode, resultMsg);
    }

    @Override
    public String toString() {
        return "CBSCMessageCountResp{" +
                "data=" + data +
                '}';
    }
}
