/*
 * Receives the answer to the token refresh that AuthErrorHandler asks for on code 12001; only
 * onSuccess acts, and onError does nothing.
 */
package com.calmeto.community.util.http;

import android.app.Activity;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.pellezo.librarybase.net.listener.ResponseListener;
import com.calmeto.community.api.CommunityApiBase;
import com.calmeto.community.api.response.CBSRefreshTokenResponse;
import com.calmeto.community.model.CommunityUserInfo;
import com.calmeto.community.util.AppContextHolder;
import com.calmeto.community.util.ToastUtils;
import com.calmeto.community.util.UserStateUtil;

/**
 * Stores a refreshed token in the host, in the saved user and in the shared auth headers, in that
 * order. A failed refresh changes nothing.
 */
class TokenRefreshListener implements ResponseListener<CBSRefreshTokenResponse> {

	final Activity activity;

	TokenRefreshListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(CBSRefreshTokenResponse response) {
		// A success without data or with an empty token is ignored like a failure, so the old
		// token stays in place.
		if (response.isSuccess() && response.data != null && !TextUtils.isEmpty(response.data.token)) {
			String token = response.data.token;
			AppContextHolder.getAppContext().setToken(token);
			CommunityUserInfo user = UserStateUtil.getInstance().getUser();
			// Without a saved user, only the host and the headers get the new token.
			if (user != null) {
				user.token = token;
				UserStateUtil.getInstance().saveUserInfo(user, false);
			}
			// Called only after the host and the saved user already hold the new token.
			CommunityApiBase.addAuthHeaders(CommunityApiBase.headers);
			ToastUtils.show(activity, "登录失效，自动重连中...");
		}
	}

	@Override
	public void onError(VolleyError error) {
	}
}
