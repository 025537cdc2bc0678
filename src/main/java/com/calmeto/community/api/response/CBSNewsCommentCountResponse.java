/*
 * Reply whose payload is a single int comment count.
 */
package com.calmeto.community.api.response;

import com.pellezo.librarybase.net.response.NormalResponse;

public class CBSNewsCommentCountResponse extends NormalResponse {

    public int data;

    public CBSNewsCommentCountResponse(int statusCode, String msg) {
        super(statusCode, msg);
    }

    /**
     * Prints only data and leaves out the inherited status code and message.
     */
    @Override
    public String toString() {
        return "CBSNewsCommentCountResponse{" +
                "data=" + data +
                '}';
    }
}
