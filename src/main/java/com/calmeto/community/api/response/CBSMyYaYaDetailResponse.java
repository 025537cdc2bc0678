/*
 * Reply for a detail list of posts. Each ContentsEntity nests a user and an optional contest
 * record that carries bet, odds and payout figures. startId is kept next to the list.
 */
package com.calmeto.community.api.response;

import com.pellezo.librarybase.net.response.NormalResponse;
import java.util.List;

public class CBSMyYaYaDetailResponse extends NormalResponse {
    public DataEntity data;

    public CBSMyYaYaDetailResponse(int statusCode, String msg) {
        super(statusCode, msg);
    }

    public static class DataEntity {
        public List<ContentsEntity> contents;
        public int startId;

        public static class ContentsEntity {
            /**
             * Both the formatted and the raw creation time are kept as strings, and nothing here
             * keeps them in step.
             */
            public String format_create_time;
            public String create_time;
            public int friend_circle_id;
            public int type;
            public boolean hasContent;
            public String client;
            public UserEntity user;
            public String content;
            public List<String> images;
            public int data_flag;
            public int friendType;
            public String objectName;
            public ContestEntity contest;

            public static class UserEntity {
                public int long_no;
                public int user_id;
                public int accountType;
                public String name;
                public String head;
                public String create_time;
                public int gender;
                public int status;
                public boolean online;
            }

            /**
             * This ContestEntity shares only its name with the contest types in other replies; it
             * holds betting details rather than team data.
             */
            public static class ContestEntity {
                public int type;
                public String format_time;
                public String objectName;

                public int contestId;
                public int status;
                public String winner_name;
                /**
                 * Starts at -1 instead of 0, so a winner that was never set can be told apart from
                 * a winner value of 0.
                 */
                public int winner = -1;//胜者
                public String title;
                public String time;
                public String support;
                public boolean longbi;
                public double bet;
                public String option;
                public double back;
                /**
                 * bet, back and odds are primitive doubles, so missing values read as 0.0.
                 */
                public double odds;
            }
        }
    }
}
