/*
 * Wraps the result of posting a comment: code and message go to NormalResponse, and data holds the
 * returned CBSCComment.
 */
package com.calmeto.community.api.response;

import com.pellezo.librarybase.net.response.NormalResponse;
import com.calmeto.community.api.response.community.CBSCComment;

public class CBSPostCommentResponse extends NormalResponse {

    public CBSCComment data;

    /**
     * Leaves data null; only the three-argument constructor fills it.
     */
    public CBSPostCommentResponse(int code, String msg) {
        super(code, msg);
    }

    public CBSPostCommentResponse(int code, String msg, CBSCComment data) {
        super(code, msg);
        this.data = data;
    }
}
