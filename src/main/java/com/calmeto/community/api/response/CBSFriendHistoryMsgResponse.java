/*
 * Holds a batch of comments with an objectName and an endId. The comments list is typed as
 * List<Object>, so each element needs a cast before use.
 */
package com.calmeto.community.api.response;

import com.pellezo.librarybase.net.response.NormalResponse;

import java.util.List;

public class CBSFriendHistoryMsgResponse extends NormalResponse{

    public DataEntity data;

    public CBSFriendHistoryMsgResponse(int returnCode, String returnMessage) {
        super(returnCode, returnMessage);
    }

    public static class DataEntity {
        public List<Object> comments;
        public String objectName;
        public int endId;
    }
}
