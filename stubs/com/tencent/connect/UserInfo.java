// Stand-in for QQ Connect's UserInfo (Tencent login SDK that can't be had): answers the profile request for the
// made-up identity in the token (nickname, avatar URLs, gender), on the main thread.
package com.tencent.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfo {

	private final QQToken token;

	public UserInfo(Context context, QQToken token) {
		this.token = token;
	}

	public void getUserInfo(final IUiListener listener) {
		final boolean signedIn = token != null && token.isSessionValid();
		final JSONObject values = new JSONObject();
		if (signedIn) {
			String openId = token.getOpenId();
			String avatarBase = "http://qzapp.qlogo.cn/qzapp/" + token.getAppId() + "/" + openId + "/";
			try {
				values.put("ret", 0);
				values.put("nickname", "QQ用户" + openId.substring(0, 6));
				values.put("gender", "男");
				values.put("figureurl_qq_1", avatarBase + "40");
				values.put("figureurl_qq_2", avatarBase + "100");
			} catch (JSONException e) {
				throw new IllegalStateException(e);
			}
		}
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (signedIn) {
					listener.onComplete(values);
				} else {
					listener.onError(new UiError(-1, "not signed in", null));
				}
			}
		});
	}
}
