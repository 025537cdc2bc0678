/*
 * Third-party login reply: code and message from BaseResponse, its own status, and a payload.
 * getUserFull turns that payload into the app's AppUserInfo, and success means code 200.
 */
package com.calmeto.headline.data;

import com.calmeto.headline.feed.AppUserInfo;

import com.calmeto.headline.business.BaseResponse;

public class ThirdPartLoginResponse extends BaseResponse {

	public final ThirdPartLoginResponseData data;
	public final int status;

	public ThirdPartLoginResponse(int code, int status, String message, ThirdPartLoginResponseData data) {
		super(code, message);
		this.status = status;
		this.data = data;
	}
	
	/**
	 * Builds a new AppUserInfo on each call, copying every camel-case payload field to its
	 * snake-case counterpart. data must be non-null here and in toString, or a
	 * NullPointerException follows.
	 */
	public AppUserInfo getUserFull(){
		AppUserInfo userFull = new AppUserInfo();
		userFull.last_name = data.lastName;
		userFull.photo_path= data.photoPath;
		userFull.name_pinyin= data.namePinyin;
		userFull.long_no= data.longNO;
		userFull.avatars_id= data.avatarsId;
		userFull.account_type= data.accountType;
		userFull.mobile_photo= data.mobilePhoto;
		userFull.space_name= data.spaceName;
		userFull.account_id= data.accountId;
		userFull.first_name= data.firstName;
		userFull.password= data.password;
		userFull.name= data.name;
		userFull.online= data.online;
		userFull.relationship= data.relationship;
		userFull.status= data.status;
		return userFull;
	}

	@Override
	public String toString() {
		return "ThirdPartLoginResponse [status=" + status + ", data=" + data.toString() + "]";
	}

	@Override
	public boolean isSuccess() {
		return 200 == code;
	}
}
