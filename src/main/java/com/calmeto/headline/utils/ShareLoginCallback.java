/*
 * Carries a pending Weibo share through an authorization round, keeping the activity, content and
 * thumbnail picked earlier; shareToPlatform creates it when the stored token is invalid. onStart
 * shows the login loading dialog. onFailure closes that dialog and shows the cancel message for a
 * null exception or the failure message otherwise. onSuccess goes on to shareToWeibo with the
 * title followed directly by the URL as the post text.
 */
package com.calmeto.headline.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.calmeto.headline.R;
import com.calmeto.headline.thirdpart.LoadingDialog;
import com.calmeto.headline.thirdpart.LoginCallback;

final class ShareLoginCallback implements LoginCallback {
	
	final Activity activity;
	final ShareContent shareData;
	final Bitmap bitmap;

	ShareLoginCallback(Activity activity, ShareContent shareData, Bitmap bitmap) {
		this.activity = activity;
		this.shareData = shareData;
		this.bitmap = bitmap;
	}
	
	@Override
	public void onStart() {
		LoadingDialog.showDialog(activity, "", activity.getString(R.string.third_login));
	}

	@Override
	public void onFailure(Exception e) {
		LoadingDialog.dismissDialog();
		if (e == null) {
			Toast.makeText(activity, activity.getString(R.string.third_login_cancel), Toast.LENGTH_SHORT).show();
		} else {
			e.printStackTrace();
			Toast.makeText(activity, activity.getString(R.string.third_login_failed), Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onSuccess(String token) {
		ShareUtils.shareToWeibo(activity, shareData.title + shareData.url, shareData, bitmap);
	}
}
