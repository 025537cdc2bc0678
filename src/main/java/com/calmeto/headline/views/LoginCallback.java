/*
 * Handles the result of ReloginDialog's password login. A timeout or connectivity error gets a
 * matching toast, and any other error opens a page through AppContextHolder and shows the error
 * message. A successful response is saved through LoginHelper and announced by broadcast. An
 * unsuccessful one shows the server's message if there is one.
 */
package com.calmeto.headline.views;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.calmeto.androidbasecore.util.ToastUtils;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.community.util.AppContextHolder;
import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.R;
import com.calmeto.headline.business.LoginHelper;
import com.calmeto.headline.model.ObjectResponse;

class LoginCallback implements com.android.volley.c.a_2<ObjectResponse> {
	final ReloginDialog dialog;

	LoginCallback(ReloginDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void a(VolleyError error) {
		Logger.error("ThirdLoginError:%s", error);
		// TimeoutError is tested first; only errors matching none of these types reach the last
		// branch.
		if (error instanceof com.android.volley.TimeoutError) {
			ToastUtils.showToast(HeadLineApp.initComponents(), R.string.net_msg_login_timeout);
		} else if ((error instanceof com.android.volley.NetworkError) || (error instanceof com.android.volley.NoConnectionError)) {
			ToastUtils.showToast(HeadLineApp.initComponents(), R.string.no_network);
		} else {
			AppContextHolder.getAppContext().openPage(dialog.activity, true);
			Toast.makeText(HeadLineApp.initComponents(), error.getMessage(), Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void a(ObjectResponse result) {
		if (result.isSuccess()) {
			LoginHelper.saveLoginResult(dialog.activity, result);
			// Broadcast only after saveLoginResult has returned.
			dialog.activity.sendBroadcast(new Intent("com.calmeto.headline.login_success"));
		} else {
			// An unsuccessful result without a message ends with no feedback.
			if (!TextUtils.isEmpty(result.msg)) {
				ToastUtils.showToast(dialog.activity, result.msg);
			}
		}

	}

}
