/*
 * Reports the result of a Weibo post started by shareToWeibo, and both outcomes first close the
 * loading dialog shown there. On success the response is logged and a success toast shows. On
 * failure the exception's stack trace is printed and a failure toast shows.
 */
package com.calmeto.headline.utils;

import android.app.Activity;
import android.widget.Toast;

import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.R;
import com.calmeto.headline.thirdpart.LoadingDialog;
import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.net.RequestListener;

final class WeiboShareListener implements RequestListener {
	
	final Activity activity;

	WeiboShareListener(Activity activity) {
		this.activity = activity;;
	}
	
	@Override
	public void onComplete(String response) {
		LoadingDialog.dismissDialog();
		Logger.log("shareUtils.result:%s", response);
		Toast.makeText(activity, R.string.share_success, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onWeiboException(WeiboException exception) {
		LoadingDialog.dismissDialog();
		exception.printStackTrace();
		Toast.makeText(activity, R.string.share_failed, Toast.LENGTH_SHORT)
				.show();
	}
}
