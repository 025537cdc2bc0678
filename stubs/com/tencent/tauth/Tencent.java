// Stand-in for QQ Connect's Tencent (Tencent login/share SDK that can't be had). Sign-in answers as the SDK's callback
// does, with a made-up identity: onComplete gets a JSONObject with openid (stable for this app and package),
// access_token (new each sign-in) and expires_in. Qzone shares complete. Callbacks come on the main thread.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public class Tencent {

	private static final long EXPIRES_IN = 90L * 24 * 3600;

	private static final AtomicInteger signIns = new AtomicInteger();

	private final Context context;

	private final QQToken token;

	private Tencent(String appId, Context context) {
		this.context = context;
		this.token = new QQToken(appId);
	}

	public static Tencent createInstance(String appId, Context context) {
		return new Tencent(appId, context);
	}

	public boolean isSessionValid() {
		return token.isSessionValid();
	}

	public QQToken getQQToken() {
		return token;
	}

	public int login(Activity activity, String scope, final IUiListener listener) {
		String openId = UUID.nameUUIDFromBytes(("qq:" + token.getAppId() + ":" + context.getPackageName()).getBytes())
				.toString().replace("-", "").toUpperCase();
		String accessToken = UUID.nameUUIDFromBytes((openId + ":" + signIns.incrementAndGet() + ":" + UUID.randomUUID())
				.getBytes()).toString().replace("-", "").toUpperCase();
		token.setAccessToken(openId, accessToken, EXPIRES_IN);
		final JSONObject values = new JSONObject();
		try {
			values.put("ret", 0);
			values.put("openid", openId);
			values.put("access_token", accessToken);
			values.put("expires_in", EXPIRES_IN);
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onComplete(values);
			}
		});
		return 0;
	}

	public void logout(Context context) {
		token.setAccessToken(null, null, 0);
	}

	public void shareToQzone(Activity activity, Bundle params, final IUiListener listener) {
		final JSONObject response = new JSONObject();
		try {
			response.put("ret", 0);
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onComplete(response);
			}
		});
	}
}
