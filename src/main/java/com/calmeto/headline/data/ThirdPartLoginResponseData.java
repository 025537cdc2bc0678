/*
 * Serializable payload of a third-party login reply: names, photo paths, ids, account type, online
 * flag, relationship and status. ThirdPartLoginResponse.getUserFull copies each of them into
 * AppUserInfo.
 */
package com.calmeto.headline.data;

import java.io.Serializable;

public class ThirdPartLoginResponseData implements Serializable {
	private static final long serialVersionUID = 1L;

	public String lastName;

	public String photoPath;

	public String namePinyin;

	/**
	 * The only long id; accountId and avatarsId are int.
	 */
	public long longNO;

	public int avatarsId;

	public int accountType;

	public String mobilePhoto;

	public String spaceName;

	public int accountId;

	public String firstName;

	public String password;

	public String name;

	public boolean online;
	
	public int relationship;
	
	public int status;
	
	@Override
	public String toString() {
		return "ThirdPartLoginResponseData [lastName=" + lastName
				+ ", photoPath=" + photoPath + ", namePinyin=" + namePinyin
				+ ", longNO=" + longNO + ", avatarsId=" + avatarsId
				+ ", accountType=" + accountType + ", mobilePhoto="
				+ mobilePhoto + ", spaceName=" + spaceName + ", accountId="
				+ accountId + ", firstName=" + firstName + ", password="
				+ password + ", name=" + name + ", online=" + online
				+ ", relationship=" + relationship + ", status=" + status
				+ "]";
	}
}
