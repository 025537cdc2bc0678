package com.calmeto.community.util.http;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;

import com.pellezo.librarybase.net.listener.ResponseListener;
import com.pellezo.librarybase.net.response.NormalResponse;
import com.pellezo.librarybase.util.log.Logger;
import com.calmeto.community.StringResourceIds;
import com.calmeto.community.api.TokenApi;
import com.calmeto.community.util.AppContextHolder;
import com.calmeto.community.util.Navigator;
import com.calmeto.community.util.ToastUtils;

/**
 * Base for community answers that may report a login problem. onSuccess acts only on an answer
 * that is not a success: 12001 (token expired) asks the server for a new token and stores it,
 * 12002 (login no longer valid) shows the host's relogin dialog, 11002 (user gone) toasts and
 * sends the user to login, and any other code toasts the server's msg when there is one.
 * Subclasses call super.onSuccess before their own handling and implement onError.
 */
public abstract class AuthErrorHandler<T extends NormalResponse> implements ResponseListener<T> {

	public static final int CODE_TOKEN_EXPIRED = 12001;
	public static final int CODE_LOGIN_INVALID = 12002;
	public static final int CODE_USER_NOT_EXIST = 11002;

	protected final Activity activity;

	public AuthErrorHandler(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(T response) {
		if (response == null || response.isSuccess()) {
			return;
		}
		Logger.error(String.format("AUTHOR_ERROR | code:%s, msg:%s", response.code, response.msg));
		if (CODE_TOKEN_EXPIRED == response.code) {
			TokenApi.getInstance().refreshToken(activity, new TokenRefreshListener(activity));
		} else if (CODE_LOGIN_INVALID == response.code) {
			Dialog dialog = AppContextHolder.getAppContext().createDialog(activity);
			// Not cancelable: the user has to log in again or leave.
			dialog.setCancelable(false);
			dialog.show();
		} else if (CODE_USER_NOT_EXIST == response.code) {
			Navigator.openSection(activity, StringResourceIds.toast_author_not_exist);
		} else if (!TextUtils.isEmpty(response.msg)) {
			ToastUtils.show(activity, response.msg);
		}
	}
}
