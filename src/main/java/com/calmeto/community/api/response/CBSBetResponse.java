/*
 * Defines the reply to a successful bet. Its data holds the bet id, the platform id, the content
 * id and the returnable amount, and both classes override toString for logging.
 */
package com.calmeto.community.api.response;

import com.pellezo.librarybase.net.response.NormalResponse;

import java.io.Serializable;

/**
 * Description ：投注返回成功
 */
public class CBSBetResponse extends NormalResponse {

    public static class DataEntity implements Serializable {

        public int bId; //投注id
        public long pId; //平台抄单id
        public int contentId; //内容id
        /**
         * back is a float, so amounts are stored only approximately: 0.1f, for example, is not
         * exactly one tenth.
         */
        public float back; //考虑盈余的可返回的钱

        @Override
        public String toString() {
            return "DataEntity{" +
                    "bId=" + bId +
                    ", pId=" + pId +
                    ", contentId=" + contentId +
                    ", back=" + back +
                    '}';
        }
    }

    public DataEntity data;

    /**
     * Prints only data. The code and message kept by NormalResponse do not appear, and a null data
     * prints as data=null.
     */
    @Override
    public String toString() {
        return "CBSBetResponse{" +
                "data=" + data +
                '}';
    }

    /**
     * Unlike the two-argument constructors nearby, this one also takes data and stores the given
     * reference without copying it.
     */
    public CBSBetResponse(int resultCode, String resultMsg, DataEntity data) {
        super(resultCode, resultMsg);
        this.data = data;
    }
}
