// Part of the stand-in back end: the sign-in providers' web APIs the app calls itself after their SDKs' sign-in (whose
// stand-ins answer with a made-up identity): Weibo's users/show for the signed-in uid and the statuses a share posts,
// and WeChat's OAuth code exchange (sns/oauth2/access_token) and profile (sns/userinfo). The profiles are made up from
// the ids; WeChat's access tokens are the ones this server handed out.
package standin.server;

import com.google.gson.JsonObject;

import java.util.UUID;

final class OpenApis {
	static final String WEIBO_HOST = "api.weibo.com";
	static final String WEIXIN_HOST = "api.weixin.qq.com";

	private final Store s;

	OpenApis(Store store) {
		this.s = store;
	}

	/** null when the call is for neither provider. */
	Answer answer(Call c) {
		if (WEIBO_HOST.equals(c.host) && "/2/users/show.json".equals(c.path)) {
			return weiboUser(c);
		}
		if (WEIBO_HOST.equals(c.host) && ("/2/statuses/update.json".equals(c.path) || "/2/statuses/upload.json".equals(c.path))) {
			return weiboStatus(c);
		}
		if (WEIXIN_HOST.equals(c.host) && "/sns/oauth2/access_token".equals(c.path)) {
			return weixinToken(c);
		}
		if (WEIXIN_HOST.equals(c.host) && "/sns/userinfo".equals(c.path)) {
			return weixinUser(c);
		}
		return null;
	}

	/** users/show: uid, access_token -> the Weibo user (id, idstr, screen_name, name, avatar_large, gender). */
	private Answer weiboUser(Call c) {
		String uid = c.param("uid");
		if (c.param("access_token") == null || uid == null || !uid.matches("\\d+")) {
			JsonObject e = new JsonObject();
			e.addProperty("error", "invalid_access_token");
			e.addProperty("error_code", 21332);
			return Answer.json(403, e);
		}
		JsonObject u = new JsonObject();
		u.addProperty("id", Long.parseLong(uid));
		u.addProperty("idstr", uid);
		u.addProperty("screen_name", "微博用户" + uid.substring(uid.length() - 4));
		u.addProperty("name", "微博用户" + uid.substring(uid.length() - 4));
		u.addProperty("avatar_large", "http://tva1.sinaimg.cn/large/" + uid + ".jpg");
		u.addProperty("profile_url", "u/" + uid);
		u.addProperty("gender", "m");
		return Answer.json(200, u);
	}

	/**
	 * statuses/update (text) and statuses/upload (text and a picture, Base64 in "pic"): access_token, status -> the
	 * posted status {id, idstr, text, created_at}; the server keeps it with whether it had a picture.
	 */
	private Answer weiboStatus(Call c) {
		String text = c.param("status");
		if (c.param("access_token") == null || text == null || text.isEmpty()) {
			JsonObject e = new JsonObject();
			e.addProperty("error", c.param("access_token") == null ? "invalid_access_token" : "content is null");
			e.addProperty("error_code", c.param("access_token") == null ? 21332 : 20008);
			return Answer.json(400, e);
		}
		long id = s.newId();
		JsonObject status = new JsonObject();
		status.addProperty("id", id);
		status.addProperty("idstr", String.valueOf(id));
		status.addProperty("text", text);
		status.addProperty("created_at", Store.format(s.now()));
		JsonObject kept = status.deepCopy();
		kept.addProperty("picture", c.param("pic") != null);
		s.weiboStatuses.add(kept);
		return Answer.json(200, status);
	}

	private static String openId(String appId) {
		return "o" + UUID.nameUUIDFromBytes(("weixin:" + appId).getBytes()).toString().replace("-", "");
	}

	/** oauth2/access_token: appid, secret, code, grant_type -> tokens for the one WeChat user of this app. */
	private Answer weixinToken(Call c) {
		if (c.param("appid") == null || c.param("code") == null
				|| !"authorization_code".equals(c.param("grant_type"))) {
			return weixinError(40029, "invalid code");
		}
		String token = UUID.randomUUID().toString().replace("-", "");
		s.openTokens.add(token + ":" + openId(c.param("appid")));
		JsonObject o = new JsonObject();
		o.addProperty("access_token", token);
		o.addProperty("expires_in", 7200);
		o.addProperty("refresh_token", UUID.randomUUID().toString().replace("-", ""));
		o.addProperty("openid", openId(c.param("appid")));
		o.addProperty("scope", "snsapi_userinfo");
		o.addProperty("unionid", "u" + openId(c.param("appid")).substring(1));
		return Answer.json(200, o);
	}

	/** sns/userinfo: access_token, openid (as the exchange gave them) -> nickname, sex, headimgurl, unionid. */
	private Answer weixinUser(Call c) {
		String openId = c.param("openid");
		if (openId == null || !s.openTokens.contains(c.param("access_token") + ":" + openId)) {
			return weixinError(40001, "invalid credential, access_token is invalid or not latest");
		}
		JsonObject o = new JsonObject();
		o.addProperty("openid", openId);
		o.addProperty("nickname", "微信用户" + openId.substring(1, 5));
		o.addProperty("sex", 1);
		o.addProperty("headimgurl", "http://wx.qlogo.cn/mmopen/" + openId + "/0");
		o.addProperty("unionid", "u" + openId.substring(1));
		return Answer.json(200, o);
	}

	private static Answer weixinError(int code, String msg) {
		JsonObject o = new JsonObject();
		o.addProperty("errcode", code);
		o.addProperty("errmsg", msg);
		return Answer.json(200, o);
	}
}
