/*
 * Receives a Weixin auth response; WeixinLogin implements it to continue login.
 */
package com.calmeto.headline.thirdpart.weixin;

import com.tencent.mm.sdk.openapi.SendAuth;

public interface WxRespListener {

	void onResp(SendAuth.Resp resp);
}
