/*
 * Defines a contacts reply whose data holds a list of UsersEntity. UsersEntity overrides equals
 * and hashCode on name and mobilePhone together, so collections that depend on those methods treat
 * two entries with the same pair as one contact.
 */
package com.calmeto.community.api.response;

import com.pellezo.librarybase.net.response.NormalResponse;
import com.pellezo.librarybase.util.ObjectUtils;

import java.io.Serializable;
import java.util.List;

public class CBSContactsResponse extends NormalResponse {

    public static class DataEntity implements Serializable {

        public static class UsersEntity implements Serializable {
            /**
             * name starts as an empty string, so a UsersEntity built with new is never left with a
             * null name.
             */
            public String name = "";
            public String head;
            public int user_id;
            public int status;
            public String create_time;
            public int long_no;
            public int accountType;
            public int gender;
            public boolean online;
            /**
             * relationship_type starts at -1 rather than the int default 0, so a value that was
             * never assigned can be told apart from a real 0.
             */
            public int relationship_type = -1;
            public String mobilePhone = "";

            // Two contacts are equal when both name and mobile phone match
            @Override
            public boolean equals(Object o) {
                // The cast runs before any check. The result is false when ObjectUtils reports the
                // other object null, or when its isNotNull fails; otherwise the other's name and
                // mobilePhone are compared with this object's using String.equals.
                UsersEntity usersEntity = (UsersEntity) o;
                if (ObjectUtils.isNull(usersEntity) || !usersEntity.isNotNull()) {
                    return false;
                } else {
                    return usersEntity.name.equals(name) && usersEntity.mobilePhone.equals(mobilePhone);
                }
            }

            @Override
            public int hashCode() {
                // Mixes the hashes of the same two fields that equals compares, using 0 for null.
                // For example, name "a" (hash 97) with mobilePhone "" (hash 0) gives 31 * 97 + 0 =
                // 3007.
                int result = name == null ? 0 : name.hashCode();
                result = 31 * result + (mobilePhone == null ? 0 : mobilePhone.hashCode());
                return result;
            }

            /**
             * Returns true only when ObjectUtils finds neither name nor mobilePhone null. equals
             * calls it on the other contact.
             */
            public boolean isNotNull() {
                return !(ObjectUtils.isNull(this.name) || ObjectUtils.isNull(this.mobilePhone));
            }
        }

        public List<UsersEntity> users;
    }

    public DataEntity data;

    public CBSContactsResponse(int code, String msg) {
        super(code, msg);
    }
}
