// Stand-in for the Sina Weibo SDK's RequestListener (login/share SDK that can't be had).
package com.sina.weibo.sdk.net;

import com.sina.weibo.sdk.exception.WeiboException;

public interface RequestListener {

	void onComplete(String response);

	void onWeiboException(WeiboException e);
}
