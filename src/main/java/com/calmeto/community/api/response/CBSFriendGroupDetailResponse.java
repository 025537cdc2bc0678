/*
 * Holds a page of posts plus startId and msgNum for the page; each post has its text, images, an
 * author record and an optional contest record. The nested types are plain field holders with no
 * methods. data is null until assigned, since the constructor only passes the code and message on.
 */
package com.calmeto.community.api.response;

import com.pellezo.librarybase.net.response.NormalResponse;

import java.util.List;

public class CBSFriendGroupDetailResponse extends NormalResponse{

    public DataEntity data;

    public CBSFriendGroupDetailResponse(int returnCode, String returnMessage) {
        super(returnCode, returnMessage);
    }

    public static class DataEntity {
        public long startId;
        public int msgNum;
        public List<ContentsEntity> contents;

        public static class ContentsEntity {
            public boolean hasContent;
            public long friend_circle_id;
            public int friendType;
            public String content;
            public int commNum;
            public int type;
            public ContestEntity contest;
            public String client;
            public String create_time;
            public String format_create_time;
            public int data_flag;
            public UserEntity user;
            public String objectName;
            public List<String> images;

            public static class UserEntity {
                public String name;
                public String head;
                public long user_id;
                public long long_no;
                public boolean online;
                public String create_time;
                public int status;
                public int gender;
                public int accountType;
            }

            public static class ContestEntity {
                /**
                 * contestId is an int here, while the contest record in CBSFriendGroupResponse
                 * uses a long.
                 */
                public int contestId;
                public int type;
                /**
                 * These string fields start as empty strings, so a field that is never set reads
                 * as "" rather than null. objectName and format_time have no such default.
                 */
                public String cn="";
                public String color="";
                public String hn="";
                public String hl="";
                public int hs;
                public String an="";
                public String al="";
                public int as;
                public String time="";
                public String play="";
                public String support="";
                public double handicap;
                public double odds;
                public double bet;
                public int status;
                /**
                 * back is a boxed Double, so unlike handicap, odds and bet it can be null and must
                 * be checked before unboxing.
                 */
                public Double back;
                public String objectName;
                public String format_time;
                public boolean longbi;
            }
        }
    }
}
