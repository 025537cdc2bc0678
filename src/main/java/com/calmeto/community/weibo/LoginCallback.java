package com.calmeto.community.weibo;

import com.sina.weibo.sdk.exception.WeiboException;

/**
 * Result of a Weibo authorization: onSuccess gets the Weibo uid, onError the failure.
 */
public interface LoginCallback {

	void onSuccess(String msg);

	void onError(WeiboException e);
}
