package com.calmeto.headline.feed;

import com.calmeto.headline.UserManager;
import com.calmeto.headline.utils.PreferenceUtils;
import com.calmeto.headline.utils.SharedPrefs;

import java.io.Serializable;

/**
 * The logged-in user as the app keeps it (JSON under Constants.KEY_CURRENT_USER, held by
 * UserManager). Several screens write that JSON straight into the preferences; they call
 * refresh/notifyChanged/refreshState afterwards so UserManager reads the stored user again.
 */
public class AppUserInfo implements Serializable {

	private static final long serialVersionUID = 7043285417712840913L;

	/**
	 * Whether the current login came from QQ, Weibo or WeChat; kept for the process and saved under
	 * "isThirdLogin" by saveState.
	 */
	public static boolean isThirdLogin;

	public long account_id;
	public int avatars_id;
	public String email;
	public String first_name;
	public String last_name;
	public String name;
	public String password;
	public int status;
	public String domain_name;
	public String photo_path;
	public long long_no;
	public boolean online;
	public String mobile_photo;
	public String space_name;
	public int account_type;
	public String name_pinyin;
	public String mobile_phone;
	public int relationship;
	public String token;

	public long getId() {
		return account_id;
	}

	public long getUserId() {
		return account_id;
	}

	/**
	 * The stored user was rewritten: UserManager drops its copy and reads it again.
	 */
	public static void refresh() {
		UserManager.getInstance().reload();
	}

	public static void notifyChanged() {
		refresh();
	}

	/**
	 * After logout: forgets the third-party flag, the phone link and the cached user.
	 */
	public static void clear() {
		isThirdLogin = false;
		PreferenceUtils.putBoolean("isThirdLogin", false);
		setLinked(false);
		UserManager.getInstance().reload();
	}

	/**
	 * Whether the user has a mobile phone bound ("islinkphone").
	 */
	public static void setLinked(boolean linked) {
		SharedPrefs.putBoolean("islinkphone", linked);
		SharedPrefs.commit();
	}

	public static void saveState() {
		PreferenceUtils.putBoolean("isThirdLogin", isThirdLogin);
	}

	/**
	 * Reads the flag and the user saved by saveState and the login code again.
	 */
	public static void refreshState() {
		isThirdLogin = PreferenceUtils.getBoolean("isThirdLogin", false);
		refresh();
	}
}
