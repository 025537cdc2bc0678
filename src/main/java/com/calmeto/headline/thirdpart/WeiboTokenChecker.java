/*
 * Treats the stored Weibo token as invalid when it is null or its session is not valid.
 */
package com.calmeto.headline.thirdpart;

import android.content.Context;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;

public class WeiboTokenChecker {

	public static boolean isTokenInvalid(Context context) {
		Oauth2AccessToken token = WeiboTokenStore.getToken(context);
		return token == null || !token.isSessionValid();
	}

}
