/*
 * Holds a page of user records with following and follower counts and a startId, and the data is
 * passed in through the constructor. toString chains from the response through DataEntity and the
 * List to each UsersEntity, so one call prints every user's fields. DataEntity and UsersEntity
 * implement Serializable, so both can go through Java serialization as long as the list
 * implementation can too.
 */
package com.calmeto.community.api.response;

import com.pellezo.librarybase.net.response.NormalResponse;

import java.io.Serializable;
import java.util.List;

public class CBSFollowsResponse extends NormalResponse {

    public DataEntity data;

    /**
     * Unlike most of the responses beside it, this constructor stores the given data, which may be
     * null.
     */
    public CBSFollowsResponse(int returnCode, String returnMessage, DataEntity data) {
        super(returnCode, returnMessage);
        this.data = data;
    }

    public static class DataEntity implements Serializable {
        public int startId;
        public int following_count;
        public int follower_count;
        public List<UsersEntity> users;

        public static class UsersEntity implements Serializable{
            public long user_id;
            public long long_no;
            public String name;
            public String head;
            public int status;
            public int relationship_type;
            public int gender;
            public String create_time;
            public boolean online;
            public int accountType;
            public String objectName;

            @Override
            public String toString() {
                return "UsersEntity{" +
                        "user_id=" + user_id +
                        ", long_no=" + long_no +
                        ", name='" + name + '\'' +
                        ", head='" + head + '\'' +
                        ", status=" + status +
                        ", relationship_type=" + relationship_type +
                        ", gender=" + gender +
                        ", create_time='" + create_time + '\'' +
                        ", online=" + online +
                        ", accountType=" + accountType +
                        ", objectName='" + objectName + '\'' +
                        '}';
            }
        }

        /**
         * users prints through List.toString, which calls UsersEntity.toString for each element,
         * or prints null if the list was never set.
         */
        @Override
        public String toString() {
            return "DataEntity{" +
                    "startId=" + startId +
                    ", following_count=" + following_count +
                    ", follower_count=" + follower_count +
                    ", users=" + users +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "CBSFollowsResponse{" +
                "data=" + data +
                '}';
    }
}
