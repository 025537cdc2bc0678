/*
 * Holds a page of list entries under data, with startId and number; each ContentsEntity pairs
 * display fields with an embedded user record and a contest summary. Code and message go to
 * NormalResponse, and the nested user and contest objects stay null until filled.
 */
package com.calmeto.community.api.response;

import com.pellezo.librarybase.net.response.NormalResponse;

import java.util.List;

public class CBSYYMineListResponse extends NormalResponse {
    public CBSYYMineListResponse(int code, String msg) {
        super(code, msg);
    }

    public DataEntity data;

    public static class DataEntity {
        public long startId;
        public int number;
        public List<ContentsEntity> contents;

        public static class ContentsEntity {
            public String client;
            public int type;
            public int data_flag;
            public int commNum;
            public boolean hasContent;
            public String objectName;
            public int friendType;
            public String create_time;
            /**
             * create_time and format_create_time are separate strings; no code in this class
             * derives one from the other, so each must be filled on its own.
             */
            public String format_create_time;
            public int friend_circle_id;

            public UserEntity user;
            public static class UserEntity {
                public int user_id;
                public String name;
                public String head;
                public int accountType;
                public int long_no;
                public boolean online;
                public String create_time;
                public int gender;
                public int status;
                public String aboutme;
            }

            public ContestEntity contest;
            public static class ContestEntity {
                public int status;
                public int contestId;
                public String title;
                public double bet;
                public double odds;
                /**
                 * option and support are Strings here, while the contest details response keeps
                 * support as an int; bet and odds are doubles.
                 */
                public String option;
                public String support;
                public int type;
                public boolean longbi;
                public String time;
                /**
                 * time and format_time, like the create times above, sit side by side with no
                 * conversion between them.
                 */
                public String format_time;
                public String objectName;
            }
        }
    }
}
