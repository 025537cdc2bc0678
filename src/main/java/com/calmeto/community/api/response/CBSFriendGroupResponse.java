/*
 * Holds a page of posts with startId and msgNum, where each post carries text, images, a
 * CommunityUserInfo author and an optional contest record, and the data is passed in through the
 * constructor. toString nests from the response through DataEntity and each ContentsEntity down to
 * ContestEntity, so one call prints the whole page, while the author prints through
 * CommunityUserInfo's own toString. ContentsEntity and ContestEntity implement Serializable, while
 * DataEntity does not.
 */
package com.calmeto.community.api.response;

import com.pellezo.librarybase.net.response.NormalResponse;
import com.calmeto.community.model.CommunityUserInfo;

import java.io.Serializable;
import java.util.List;

public class CBSFriendGroupResponse extends NormalResponse{

    public DataEntity data;

    public CBSFriendGroupResponse(int returnCode, String returnMessage, DataEntity data) {
        super(returnCode, returnMessage);
        this.data = data;
    }

    @Override
    public String toString() {
        // The printed label is CBSGuessGroup rather than the class name, so log searches for this
        // response must use that label.
        return "CBSGuessGroup{" +
                "data=" + data +
                '}';
    }

    /**
     * Not Serializable, unlike the ContentsEntity and ContestEntity it contains.
     */
    public static class DataEntity {
        public int startId;
        public int msgNum;
        public List<ContentsEntity> contents;

        @Override
        public String toString() {
            return "DataEntity{" +
                    "startId=" + startId +
                    ", msgNum=" + msgNum +
                    ", contents=" + contents +
                    '}';
        }

        public static class ContentsEntity implements Serializable{
            public boolean hasContent;
            public long friend_circle_id;
            public int friendType;
            /**
             * content starts as an empty string, so it reads as "" rather than null when never
             * set. client, create_time and the other strings have no default.
             */
            public String content = "";
            public int commNum;
            public int type;
            public ContestEntity contest;
            public String client;
            public String create_time;
            public String format_create_time;
            public int data_flag;
            public List<String> images;
            /**
             * Typed as CommunityUserInfo, where the detail response uses its own nested user type.
             */
            public CommunityUserInfo user;
            public String objectName;

            @Override
            public String toString() {
                // images is printed right after commNum, out of declaration order, and a null list
                // prints as null.
                return "ContentsEntity{" +
                        "hasContent=" + hasContent +
                        ", friend_circle_id=" + friend_circle_id +
                        ", friendType=" + friendType +
                        ", content='" + content + '\'' +
                        ", commNum=" + commNum +
                        ", images=" + images +
                        ", type=" + type +
                        ", contest=" + contest +
                        ", client='" + client + '\'' +
                        ", create_time='" + create_time + '\'' +
                        ", format_create_time='" + format_create_time + '\'' +
                        ", data_flag=" + data_flag +
                        ", user=" + user +
                        ", objectName='" + objectName + '\'' +
                        '}';
            }

            public static class ContestEntity implements Serializable {
                /**
                 * contestId is a long and handicap and odds are floats here, whereas the detail
                 * response uses an int and doubles for them.
                 */
                public long contestId;
                public int type;
                /**
                 * Every string field in this type defaults to an empty string, including
                 * objectName and format_time.
                 */
                public String cn = "";
                public String color = "";
                public String hn = "";
                public String hl = "";
                public int hs;
                public String an = "";
                public String al = "";
                public int as;
                public String time = "";
                public String play = "";
                public String support = "";
                public float handicap;
                public float odds;
                public double bet;
                public int status;
                /**
                 * Boxed, so it prints as null in toString when unset and must be null-checked
                 * before unboxing.
                 */
                public Double back;
                public String objectName = "";
                public String format_time = "";
                public boolean longbi;

                @Override
                public String toString() {
                    return "ContestEntity{" +
                            "contestId=" + contestId +
                            ", type=" + type +
                            ", cn='" + cn + '\'' +
                            ", color='" + color + '\'' +
                            ", hn='" + hn + '\'' +
                            ", hl='" + hl + '\'' +
                            ", hs=" + hs +
                            ", an='" + an + '\'' +
                            ", al='" + al + '\'' +
                            ", as=" + as +
                            ", time='" + time + '\'' +
                            ", play='" + play + '\'' +
                            ", support='" + support + '\'' +
                            ", handicap=" + handicap +
                            ", odds=" + odds +
                            ", bet=" + bet +
                            ", status=" + status +
                            ", back=" + back +
                            ", objectName='" + objectName + '\'' +
                            ", format_time='" + format_time + '\'' +
                            ", longbi=" + longbi +
                            '}';
                }
            }

        }
    }
}
