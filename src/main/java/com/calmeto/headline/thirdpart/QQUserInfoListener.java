/*
 * Handles the second step of QQ login: it receives the user profile for a token already obtained
 * and saves token and profile fields into QQTokenStore. It then reports success with the profile
 * JSON text to the owning handler's listener. Cancel reports failure with null, and an error is
 * logged and reported with its code, detail and message.
 */
package com.calmeto.headline.thirdpart;

import android.util.Log;

import com.calmeto.androidbasecore.util.StringUtils;
import com.calmeto.headline.utils.AppUtils;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

class QQUserInfoListener implements IUiListener {

	private JSONObject tokenJson;

	final QQLoginHandler owner;

	public QQUserInfoListener(QQLoginHandler owner, JSONObject values) {
		this.owner = owner;
		this.tokenJson = values;
	}

	@Override
	public void onCancel() {
		if (owner.listener != null) {
			owner.listener.onFailure(null);
		}
	}

	@Override
	public void onComplete(Object values) {
		JSONObject userInfo = (JSONObject) values;
		Log.d("TencentQQLogin", "TencentQQLogin#onComplete: " + values);
		try {
			// A missing key or wrong type throws here and skips the remaining puts, but the
			// success callback below still runs.
			String accessToken = tokenJson.getString("access_token");
			String openId = tokenJson.getString("openid");
			long expiresIn = tokenJson.getLong("expires_in");
			String nickName = AppUtils.removePunctuation(userInfo.getString("nickname"));
			// The nickname is cut to 20 characters after punctuation removal; for example, a
			// 25-character name keeps characters 0 to 19.
			if(nickName.length() > 20) {
				nickName = nickName.substring(0, 20);
			}
			String qQ1avatar = userInfo.getString("figureurl_qq_1");
			String avatar = userInfo.getString("figureurl_qq_2");
			// The second avatar URL is preferred, and an empty one falls back to the first.
			if (StringUtils.isEmpty(avatar)) {
				avatar = qQ1avatar;
			}
			QQTokenStore store = QQTokenStore.getInstance(owner.activity);

			store.putString("ACCESS_TOKEN", accessToken);
			store.putString("OPEN_ID", openId);
			store.putLong("EXPIRES_IN", expiresIn);
			store.putString("NICK", nickName);
			store.putString("AVATAR", avatar);
			// Authorization time is stored in seconds, obtained by dividing the millisecond clock
			// by 1000.
			store.putLong("AUTHORIZETIME", System.currentTimeMillis() / 1000);
			store.putString("USERID", openId);

			int gender = 0;
			// Gender is 1 only for the male value; any other value stores 0.
			if (userInfo.getString("gender").equals("男")) {
				gender = 1;
			}

			store.putInt("GENDER", gender);
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (owner.listener != null) {
			owner.listener.onSuccess(userInfo.toString());
		}
	}

	@Override
	public void onError(UiError uiError) {
		Log.e("TencentQQLogin", "error: errorCode=" + uiError.errorCode + "\n errorDetail=" + uiError.errorDetail
				+ "\n errorMessage=" + uiError.errorMessage);
		if (owner.listener != null) {
			owner.listener.onFailure(new Exception("errorCode: " + uiError.errorCode + "\n errorDetail: "
					+ uiError.errorDetail + "\n errorMessage: " + uiError.errorMessage));
		}
	}
}
