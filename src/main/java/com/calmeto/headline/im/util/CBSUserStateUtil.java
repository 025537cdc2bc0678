/*
 * Keeps the logged-in account as a lazily created singleton. One in-memory copy is backed by a
 * JSON string stored in preferences under KEY_USER. Reads fill the field from preferences on first
 * use, and setUser writes both the field and the stored JSON. Login state is simply whether an
 * account can be found.
 */
package com.calmeto.headline.im.util;

import com.google.gson.Gson;
import com.calmeto.headline.utils.PreferenceUtils;

import de.greenrobot.db.Account;

public class CBSUserStateUtil {

	public static final String KEY_USER = "com.l99.lotto.user";
	public static final String KEY_USER_INFO = "com.l99.lotto.user_info";
	private static CBSUserStateUtil sUserState;
	private Account user;
	private static String tag = "CBSUserStateUtil";

	private CBSUserStateUtil() {
	}

	/**
	 * Creation is locked on the class so that concurrent first calls end up sharing one instance.
	 */
	public static CBSUserStateUtil getInstance() {
		if (sUserState == null) {
			synchronized (CBSUserStateUtil.class) {
				if (sUserState == null) {
					sUserState = new CBSUserStateUtil();
				}
			}
		}
		return sUserState;
	}

	/**
	 * When nothing is stored, user stays null, so preferences are read again on every call until
	 * an account is set.
	 */
	public Account getUser() {
		if (user != null) {
			return user;
		} else {
			String jsonStr = PreferenceUtils.getString(KEY_USER, null);
			if (jsonStr != null) {
				Gson gson = new Gson();
				user = gson.fromJson(jsonStr, Account.class);
			}
			return user;
		}
	}

	public String getUserAccountId() {
		return getUser() == null ? "" : getUser().getAccount_id() + "";
	}

	public long getUserAccountIdLong() {
		// Returns -1 when logged out; otherwise the long number goes through intValue, so a value
		// outside int range wraps before widening back to long.
		return getUser() == null ? -1 : getUser().getLong_no().intValue();
	}

	public boolean isLoggedOn() {
		return null != getUser();
	}

	public void setUser(Account user) {
		this.user = user;
		Gson gson = new Gson();
		String jsonStr = gson.toJson(user);
		PreferenceUtils.putString(KEY_USER, jsonStr);
	}

}
