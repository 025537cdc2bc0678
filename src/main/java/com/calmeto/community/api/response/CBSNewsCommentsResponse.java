/*
 * Reply for a page of comments, with DataEntity holding the list of CBSNewsCommentEntity records.
 */
package com.calmeto.community.api.response;

import com.pellezo.librarybase.net.response.NormalResponse;
import java.util.List;

public class CBSNewsCommentsResponse extends NormalResponse {


    public DataEntity data;
    /**
     * startId and endId sit on the reply itself rather than inside DataEntity, unlike the other
     * list replies.
     */
    public long startId;
    public long endId;

    public CBSNewsCommentsResponse(int statusCode, String msg) {
        super(statusCode, msg);
    }

    public static class DataEntity {
        public List<CBSNewsCommentEntity> comments;
    }
}
