package com.calmeto.headline.model;

import com.calmeto.headline.business.BaseResponse;
import com.calmeto.headline.feed.AppUserInfo;

public class ThirdLoginResponse extends BaseResponse{ 

	private static final long serialVersionUID = -1669958333291596206L;

	public int status;
	
	public ThirdPartLoginData data;

    /**
     * Requires data to be non-null. Copies each login field, password included, into a new
     * AppUserInfo. As a side effect, it sets the static AppUserInfo.isThirdLogin to true for the whole
     * process.
     */
    public AppUserInfo toUserInfo() {
        AppUserInfo user = new AppUserInfo();
        user.last_name = data.lastName;
        user.photo_path = data.photoPath;
        user.name_pinyin = data.namePinyin;
        user.long_no = data.longNO;
        user.avatars_id = data.avatarsId;
        user.account_type = data.accountType;
        user.mobile_photo = data.mobilePhoto;
        user.space_name = data.spaceName;
        user.account_id = data.accountId;
        user.first_name = data.firstName;
        user.password = data.password;
        user.name = data.name;
        user.online = data.online;
        user.relationship = data.relationship;
        user.status = data.status;
        user.mobile_phone = data.mobilePhone;
        AppUserInfo.isThirdLogin = true;
        return user;
    }

    @Override
    public boolean isSuccess() {
        return 200 == code;
    }

    @Override
    public String toString() {
        return "ThirdPartLoginResponse [status=" + status + ", data=" + data + "]";
    }
	
}
