/*
 * Payload of a third-party login, holding the user's names, photos, ids, account values, online
 * flag and phone number in camelCase form.
 */
package com.calmeto.headline.model;

import java.io.Serializable;

/**
 * These camelCase fields map one by one onto AppUserInfo in ThirdLoginResponse.toUserInfo, so a new
 * field must be added there too.
 */
public class ThirdPartLoginData implements Serializable{

	/**
	 * Fixed at 1L, so stored copies deserialize only while the field changes stay compatible.
	 */
	private static final long serialVersionUID = 1L;
	public String lastName;

	public String photoPath;

	public String namePinyin;

	public long longNO;

	public int avatarsId;

	public int accountType;

	public String mobilePhoto;

	public String spaceName;

	/**
	 * Copied to AppUserInfo.account_id, the value ChatMsgAdapter compares with each message's
	 * sender id to pick the current user's layouts.
	 */
	public int accountId;

	public String firstName;

	public String password;

	public String name;

	public boolean online;

	public String mobilePhone;



	public int relationship;

	public int status;

    @Override
    public String toString() {
        return "ThirdPartLoginResponseData [lastName=" + lastName + ", photoPath=" + photoPath +
                ", namePinyin=" + namePinyin + ", longNO=" + longNO + ", avatarsId=" + avatarsId +
                ", accountType=" + accountType + ", mobilePhoto=" + mobilePhoto + ", spaceName=" +
                spaceName + ", accountId=" + accountId + ", firstName=" + firstName +
                ", password=" + password + ", name=" + name + ", online=" + online +
                ", mobilePhone=" + mobilePhone + ", relationship=" + relationship + ", status=" +
                status + "]";
    }
}
