/*
 * Callbacks through which WeixinLogin reports login start, failures and the user-info response.
 */
package com.calmeto.headline.thirdpart.weixin;

public interface AuthListener {

	/**
	 * 登录请求开始
	 */
	void onStart();

	/**
	 * 登录请求错误
	 */
	void onError(Exception exception);

	/**
	 * 登录请求成功
	 */
	void onSuccess(String responce);
}
