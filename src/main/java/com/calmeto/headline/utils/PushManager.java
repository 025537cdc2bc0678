package com.calmeto.headline.utils;

import android.content.Context;

import com.calmeto.androidbasecore.util.log.Logger;

/**
 * The app's side of the push registration. Push is on when registered; a logged-in user is
 * registered under an alias (the account id, at least two characters) so messages can be sent to
 * that account. The XG push service itself can't be had, so the registration is what this device
 * keeps: "push_registered" and "push_alias" in the app preferences.
 */
public class PushManager {

	private static PushManager instance;

	private PushManager() {
	}

	public static synchronized PushManager getInstance(Context context) {
		if (instance == null) {
			instance = new PushManager();
		}
		return instance;
	}

	/**
	 * Registers this device for push without an account.
	 */
	public void registerPush() {
		PreferenceUtils.putBoolean("push_registered", true);
		PreferenceUtils.remove("push_alias");
		Logger.debug("push registered");
	}

	/**
	 * Registers this device for push under the account alias.
	 */
	public void bindAlias(String alias) {
		PreferenceUtils.putBoolean("push_registered", true);
		PreferenceUtils.putString("push_alias", alias);
		Logger.debug("push registered with alias %s", alias);
	}

	/**
	 * Stops push for this device: no registration, no alias.
	 */
	public void unregisterPush() {
		PreferenceUtils.putBoolean("push_registered", false);
		PreferenceUtils.remove("push_alias");
		Logger.debug("push unregistered");
	}
}
