// Stand-in for the old WeChat SDK's IWXAPIEventHandler (libammsdk, can't be had).
package com.tencent.mm.sdk.openapi;

public interface IWXAPIEventHandler {

	void onReq(BaseReq req);

	void onResp(BaseResp resp);
}
