/*
 * Serializable holder for a user's community profile: ids, credentials and token, contact and
 * location details, balances and counters, with a getter for the name and setters for a few
 * fields.
 */
package com.calmeto.community.model;

import java.io.Serializable;

public class CommunityUserInfo implements Serializable {
    public long long_no;
    public long user_id;
    public String email;
    public String password;
    public String name;
    public String head;
    public int loginTimes;
    public boolean isThirdLogin;
    /**
     * token, location and mobilePhone start as empty strings and gender as -1, so these are not
     * null unless set to null; the other strings start null.
     */
    public String token = "";

    public int gender = -1;
    public String location = "";
    public String mobilePhone = "";
    public double availableBalance;
    public double availableMoney;

    public int avatarsId;
    public int status;

    public double award;


    public String getName() {
        return name;
    }

    /**
     * The setter names are camelCase but they write the fields user_id and long_no; the host's
     * account id is the community's user id.
     */
    public void setAccountId(long userId) {
        this.user_id = userId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setLongNo(long long_no) {
        this.long_no = long_no;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }
}
