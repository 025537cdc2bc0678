/*
 * Defines the reply for a post comment's detail. Its data field is typed as a CBSCComment from the
 * community package.
 */
package com.calmeto.community.api.response;

import com.pellezo.librarybase.net.response.NormalResponse;
import com.calmeto.community.api.response.community.CBSCComment;

/**
 * 文章评论详情
 */
public class CBSCPostReplyDetailResponse extends NormalResponse {
    public CBSCComment data;

    public CBSCPostReplyDetailResponse(int resultCode, String resultMsg) {
        super(resultCode, resultMsg);
    }

    /**
     * Only data is printed. A null data shows as data=null instead of throwing.
     */
    @Override
    public String toString() {
        return "CBSCPostReplyDetailResponse{" +
                "data=" + data +
                '}';
    }
}
