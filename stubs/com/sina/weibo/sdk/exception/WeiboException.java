// Stand-in for the Sina Weibo SDK's WeiboException (login/share SDK that can't be had).
package com.sina.weibo.sdk.exception;

public class WeiboException extends RuntimeException {

	public WeiboException(String message) {
		super(message);
	}
}
