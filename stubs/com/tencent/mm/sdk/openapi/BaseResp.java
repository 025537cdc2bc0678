// Stand-in for the old WeChat SDK's BaseResp (libammsdk, can't be had). Error codes as the app's WeixinLogin reads
// them: 0 ok, -2 user cancel, -4 auth denied.
package com.tencent.mm.sdk.openapi;

public abstract class BaseResp {

	public interface ErrCode {

		int ERR_OK = 0;

		int ERR_USER_CANCEL = -2;

		int ERR_AUTH_DENIED = -4;
	}

	public int errCode;

	public String transaction;
}
