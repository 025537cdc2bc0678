/*
 * Serializable holder for a user as posts, comments, replies, messages and reports embed one:
 * account id, name and photo path.
 */
package com.calmeto.community.api.response.community;

import java.io.Serializable;

public class CBSCUser implements Serializable {
    public long account_id;
    public String name;
    public String photo_path;

    @Override
    public String toString() {
        return "CBSCUser{" +
                "account_id=" + account_id +
                ", name='" + name + '\'' +
                ", photo_path='" + photo_path + '\'' +
                '}';
    }
}
