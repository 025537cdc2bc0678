// Stand-in for the Sina Weibo SDK's SsoHandler (login/share SDK that can't be had). There is no Weibo app: authorize
// answers as the SDK's callback does, on the main thread, with a made-up identity: a Bundle with uid (numeric, stable
// for this app key and package), access_token (new each time) and expires_in (seconds).
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WeiboAuthListener;

import java.util.UUID;

public class SsoHandler {

	private static final long EXPIRES_IN = 30L * 24 * 3600;

	private final Activity activity;

	private final AuthInfo authInfo;

	public SsoHandler(Activity activity, AuthInfo authInfo) {
		this.activity = activity;
		this.authInfo = authInfo;
	}

	public void authorize(final WeiboAuthListener listener) {
		UUID identity = UUID.nameUUIDFromBytes(("weibo:" + authInfo.getAppKey() + ":" + activity.getPackageName()).getBytes());
		long uid = 1000000000L + Math.abs(identity.getMostSignificantBits() % 9000000000L);
		final Bundle values = new Bundle();
		values.putString("uid", String.valueOf(uid));
		values.putString("access_token", "2.00" + UUID.randomUUID().toString().replace("-", ""));
		values.putString("expires_in", String.valueOf(EXPIRES_IN));
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onComplete(values);
			}
		});
	}

	/** Nothing to do: authorize starts no activity, so no result comes back through here. */
	public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
	}
}
