/*
 * Fetches a Weibo user's profile. requestUserInfo builds parameters from the app key and uid and
 * sends a GET to the first of three endpoint URLs, with the access token added by the base class.
 */
package com.calmeto.headline.thirdpart;

import android.content.Context;
import android.util.SparseArray;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.net.RequestListener;
import com.sina.weibo.sdk.net.WeiboParameters;

public class WeiboUserInfoRequest extends BaseWeiboRequest {
	private static final SparseArray<String> API_URLS = new SparseArray<String>();

	static {
		// Only key 0 is read, by requestUserInfo.
		API_URLS.put(0, "https://api.weibo.com/2/users/show.json");
		API_URLS.put(1, "https://api.weibo.com/2/users/domain_show.json");
		API_URLS.put(2, "https://api.weibo.com/2/users/counts.json");
	}

	public WeiboUserInfoRequest(Oauth2AccessToken accessToken) {
		super(accessToken);
	}

	public void requestUserInfo(Context context, long uid, RequestListener listener) {
		WeiboParameters params = new WeiboParameters("YOUR_WEIBO_APP_KEY");
		params.put("uid", uid);
		String url = API_URLS.get(0);
		executeRequest(context, url, params, "GET", listener);
	}
}
