/*
 * Holds a batch of comments with their total count, an objectName and a startId. comments is typed
 * as List<Object>, so callers must cast each element themselves.
 */
package com.calmeto.community.api.response;

import com.pellezo.librarybase.net.response.NormalResponse;

import java.util.List;

public class CBSFriendGroupCommentResponse extends NormalResponse{
    public DataEntity data;

    public CBSFriendGroupCommentResponse(int returnCode, String returnMessage) {
        super(returnCode, returnMessage);
    }

    public static class DataEntity {
        public List<Object> comments;
        public String objectName;
        public int comment_counts;
        public long startId;
    }
}
