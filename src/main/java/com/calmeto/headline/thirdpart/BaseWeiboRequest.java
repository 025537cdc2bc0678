/*
 * Base for Weibo API calls. It holds the OAuth2 access token given at construction. executeRequest
 * adds that token to the request parameters and hands the call to the SDK's asynchronous runner,
 * whose listener receives the result.
 */
package com.calmeto.headline.thirdpart;

import android.content.Context;
import android.text.TextUtils;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.net.AsyncWeiboRunner;
import com.sina.weibo.sdk.net.RequestListener;
import com.sina.weibo.sdk.net.WeiboParameters;
import com.sina.weibo.sdk.utils.LogUtil;

public abstract class BaseWeiboRequest {
	protected Oauth2AccessToken accessToken = null;

	private static final String TAG = BaseWeiboRequest.class.getName();

	/**
	 * 构造函数。
	 * 
	 * @param accessToken
	 *            授权信息
	 */
	public BaseWeiboRequest(Oauth2AccessToken accessToken) {
		this.accessToken = accessToken;
	}

	protected void executeRequest(Context context, String url, WeiboParameters params, String httpMethod,
			RequestListener listener) {
		// A missing argument only logs an error and returns, so in that case the listener is never
		// called back.
		if (accessToken == null || TextUtils.isEmpty(url) || params == null || TextUtils.isEmpty(httpMethod)
				|| listener == null) {
			LogUtil.e(TAG, "Argument error!");
			return;
		}

		params.put("access_token", accessToken.getToken());

		new AsyncWeiboRunner(context).requestAsync(url, params, httpMethod, listener);
	}

}
