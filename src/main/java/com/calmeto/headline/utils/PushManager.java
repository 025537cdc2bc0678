package com.calmeto.headline.utils;

import android.content.Context;

import com.calmeto.androidbasecore.util.log.Logger;
import com.tencent.android.tpush.XGPushManager;

/**
 * The app's side of the push registration, handed on to XG push. Push is on when registered; a
 * logged-in user is registered under an alias (the account id, at least two characters) so
 * messages can be sent to that account.
 */
public class PushManager {

	private static PushManager instance;

	private Context context;

	private PushManager() {
	}

	public static synchronized PushManager getInstance(Context context) {
		if (instance == null) {
			instance = new PushManager();
		}
		instance.context = context.getApplicationContext();
		return instance;
	}

	/**
	 * Registers this device for push without an account.
	 */
	public void registerPush() {
		XGPushManager.registerPush(context);
		Logger.debug("push registered");
	}

	/**
	 * Registers this device for push under the account alias.
	 */
	public void bindAlias(String alias) {
		XGPushManager.registerPush(context, alias);
		Logger.debug("push registered with alias %s", alias);
	}

	/**
	 * Stops push for this device: no registration, no alias.
	 */
	public void unregisterPush() {
		XGPushManager.unregisterPush(context);
		Logger.debug("push unregistered");
	}
}
