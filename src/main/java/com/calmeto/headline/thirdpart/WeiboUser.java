package com.calmeto.headline.thirdpart;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Weibo profile from users/show: id, nick (screen_name), name, avatar, profile url part and
 * gender ("m", "f" or "n").
 */
class WeiboUser {

	String userId;
	String nick;
	String name;
	String avatar;
	String profileId;
	String gender;

	/**
	 * Returns null when the answer is not a user object.
	 */
	static WeiboUser parse(String json) {
		try {
			JSONObject obj = new JSONObject(json);
			if (!obj.has("id") && !obj.has("idstr")) {
				return null;
			}
			WeiboUser user = new WeiboUser();
			user.userId = obj.optString("idstr", obj.optString("id", ""));
			user.nick = obj.optString("screen_name", "");
			user.name = obj.optString("name", user.nick);
			user.avatar = obj.optString("avatar_large", obj.optString("profile_image_url", ""));
			user.profileId = obj.optString("profile_url", user.userId);
			user.gender = obj.optString("gender", "n");
			return user;
		} catch (JSONException e) {
			return null;
		}
	}
}
