/*
 * Response wrapper whose data pairs a single post with a liked flag, on top of the result code and
 * message kept by NormalResponse.
 */
package com.calmeto.community.api.response.community;

import com.pellezo.librarybase.net.response.NormalResponse;

import java.io.Serializable;

public class CBSCPostsResp extends NormalResponse {
    public CBSCPostRespData data;

    public CBSCPostsResp(int resultCode, String resultMsg) {
        super(resultCode, resultMsg);
    }

    @Override
    public String toString() {
        return "CBSCPostsResp{" +
                "data=" + data +
                '}';
    }

    /**
     * Non-static inner class: an instance can only be created through an enclosing CBSCPostsResp
     * and keeps a reference to it.
     */
    public class CBSCPostRespData implements Serializable {
        public CBSCPost post;
        public boolean liked;

        @Override
        public String toString() {
            return "CBSCPostRespData{" +
                    "post=" + post +
                    ", liked=" + liked +
                    '}';
        }
    }
}
