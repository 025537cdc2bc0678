// Stand-in for the old WeChat SDK's IWXAPI (libammsdk, can't be had); see WXAPIFactory for what it does.
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

public interface IWXAPI {

	boolean registerApp(String appId);

	boolean sendReq(BaseReq req);

	boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
