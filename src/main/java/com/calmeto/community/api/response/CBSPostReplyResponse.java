/*
 * Wraps the result of posting a reply: code and message go to NormalResponse, and data holds the
 * returned CBSCReply.
 */
package com.calmeto.community.api.response;

import com.pellezo.librarybase.net.response.NormalResponse;
import com.calmeto.community.api.response.community.CBSCReply;

public class CBSPostReplyResponse extends NormalResponse {

    public CBSCReply data;

    /**
     * Leaves data null; only the three-argument constructor fills it.
     */
    public CBSPostReplyResponse(int code, String msg) {
        super(code, msg);
    }

    public CBSPostReplyResponse(int code, String msg, CBSCReply data) {
        super(code, msg);
        this.data = data;
    }
}
