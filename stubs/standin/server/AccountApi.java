// Part of the stand-in back end: the account calls of the news API ("tiyu/rest/user/..."): register (1), third-party
// login (3), profile edits (4), verification codes for registering (18, checked by 12), for a new password (48, used by
// 49) and for binding a phone (51, used by 52), and the password change (50). Codes are six digits, sent to a phone
// (kept in Store.sms, where the user reads them) and good for one check.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.UUID;

final class AccountApi {
	/** The salt the app puts after oauth_type, usercode and username before it signs a third-party login (md5). */
	static final String SIGN_SALT = "YOUR_SIGN_SALT";
	static final String BAD_CODE = "验证码错误";

	private final Store s;
	private final SecureRandom random = new SecureRandom();

	AccountApi(Store store) {
		this.s = store;
	}

	/** route = the path after "tiyu/rest/"; null when it is no account call. */
	Answer answer(String route, Call c) {
		switch (route) {
			case "user/register":
				return register(c); // 1
			case "user/third":
				return third(c); // 3
			case "user/edit":
				return edit(c); // 4
			case "user/code/check":
				return checkRegisterCode(c); // 12
			case "user/code":
				return sendRegisterCode(c); // 18
			case "user/reset/findMobilePassword":
				return sendResetCode(c); // 48
			case "user/reset/resetPassword":
				return resetPassword(c); // 49
			case "user/update/password":
				return changePassword(c); // 50
			case "user/third/code":
				return sendBindCode(c); // 51
			case "user/third/code/check":
				return bindPhone(c); // 52
			default:
				return null;
		}
	}

	private JsonObject userByPhone(String phone) {
		return phone == null ? null : Store.byId(s.users, "mobile_phone", phone);
	}

	/** Sends a new code to the phone for one purpose; a later code replaces an earlier one. */
	private void sendCode(String purpose, String phone, String holder) {
		String code = String.format("%06d", random.nextInt(1000000));
		s.sms.put(phone, code);
		s.codes.put(purpose + ":" + holder, code);
	}

	/** Whether the code is the one sent for this purpose; a right code is used up. */
	private boolean useCode(String purpose, String holder, String code) {
		String key = purpose + ":" + holder;
		if (code == null || !code.equals(s.codes.get(key))) {
			return false;
		}
		s.codes.remove(key);
		return true;
	}

	private static boolean isPhone(String phone) {
		return phone != null && phone.matches("1\\d{10}");
	}

	/** Code 18: auth_type, auth_key (phone) -> a code by SMS; 11016 when the phone has an account. */
	private Answer sendRegisterCode(Call c) {
		String phone = c.param("auth_key");
		if (!isPhone(phone)) {
			return Answer.fail(11015, "手机号格式不正确");
		}
		if (userByPhone(phone) != null) {
			return Answer.fail(11016, "该手机号已注册");
		}
		sendCode("register", phone, phone);
		return Answer.ok(new JsonObject());
	}

	/** Code 12: auth_key, auth_code -> data.rand_code, the ticket that lets this phone register once. */
	private Answer checkRegisterCode(Call c) {
		String phone = c.param("auth_key");
		if (phone == null || !useCode("register", phone, c.param("auth_code"))) {
			return Answer.fail(11017, BAD_CODE);
		}
		String ticket = UUID.randomUUID().toString().replace("-", "");
		s.codes.put("ticket:" + phone, ticket);
		JsonObject d = new JsonObject();
		d.addProperty("rand_code", ticket);
		return Answer.ok(d);
	}

	/** Code 1: auth_key (phone), password, name, rand_code (from code 12) -> the new user, logged in. */
	private Answer register(Call c) {
		String phone = c.param("auth_key");
		String password = c.param("password");
		if (userByPhone(phone) != null) {
			return Answer.fail(11016, "该手机号已注册");
		}
		if (phone == null || !useCode("ticket", phone, c.param("rand_code"))) {
			return Answer.fail(11017, BAD_CODE);
		}
		if (password == null || password.length() < 8 || password.length() > 32) {
			return Answer.fail(11018, "密码长度为8到32位");
		}
		JsonObject u = newUser(c.param("name") == null ? "游客" : c.param("name"), password);
		u.addProperty("mobile_phone", phone);
		u.addProperty("linked_phone", true);
		return Answer.ok(NewsApi.userData(u, newToken(u)));
	}

	private JsonObject newUser(String name, String password) {
		long id = s.newId();
		JsonObject u = new JsonObject();
		u.addProperty("account_id", id);
		u.addProperty("long_no", 300000 + id);
		u.addProperty("name", name);
		u.addProperty("password", password);
		u.addProperty("mobile_phone", "");
		u.addProperty("email", "");
		u.addProperty("photo_path", "");
		u.addProperty("gender", 0);
		u.addProperty("linked_phone", false);
		u.add("tokens", new JsonArray());
		u.add("expired", new JsonArray());
		s.users.add(u);
		return u;
	}

	private static String newToken(JsonObject u) {
		String token = UUID.randomUUID().toString().replace("-", "");
		u.getAsJsonArray("tokens").add(token);
		return token;
	}

	/**
	 * Code 3: oauth_type, usercode, username, userhead, gender, sign (md5 of type, usercode, username and the salt).
	 * The identity's account, made on its first login (a password of its own, no phone), as ThirdPartLoginData.
	 */
	private Answer third(Call c) {
		String type = c.param("oauth_type");
		String usercode = c.param("usercode");
		String username = c.param("username") == null ? "" : c.param("username");
		if (type == null || usercode == null) {
			return Answer.fail(400, "缺少第三方账号");
		}
		String sign = NewsApi.md5(type + usercode + username + SIGN_SALT);
		if (!sign.equalsIgnoreCase(String.valueOf(c.param("sign")))) {
			return Answer.fail(403, "签名错误");
		}
		String identity = type + ":" + usercode;
		JsonObject u = Store.byId(s.users, "third", identity);
		if (u == null) {
			u = newUser(username.isEmpty() ? "游客" : username, UUID.randomUUID().toString().substring(0, 12));
			u.addProperty("third", identity);
			u.addProperty("photo_path", c.param("userhead") == null ? "" : c.param("userhead"));
			u.addProperty("gender", (int) c.longParam("gender", 0));
		}
		JsonObject d = NewsApi.userData(u, newToken(u));
		d.addProperty("relationship", 0);
		return Answer.ok(d);
	}

	/** Code 4 (login): type 1 sets the name (2 to 32 characters, not another user's); type 4 the avatar (user_path, an upload's key). */
	private Answer edit(Call c) {
		JsonObject u = s.userOfToken(c.header("token"));
		if (u == null) {
			return NewsApi.notLoggedIn(s, c);
		}
		long type = c.longParam("type", 0);
		if (type == 1) {
			String name = c.param("name") == null ? "" : c.param("name").trim();
			if (name.length() < 2 || name.length() > 32) {
				return Answer.fail(11020, "昵称长度为2到32个字符");
			}
			JsonObject other = Store.byId(s.users, "name", name);
			if (other != null && other != u) {
				return Answer.fail(11021, "该昵称已被使用");
			}
			u.addProperty("name", name);
		} else if (type == 4) {
			String path = c.param("user_path");
			if (path == null || !s.files.containsKey(path)) {
				return Answer.fail(11022, "头像文件不存在");
			}
			u.addProperty("photo_path", path);
		} else {
			return Answer.fail(400, "不支持的修改类型");
		}
		return Answer.ok(NewsApi.userData(u, c.header("token").substring(0, c.header("token").lastIndexOf(','))));
	}

	/** Code 48: type, key (phone) -> a code by SMS and data.user_id; no data when no account has the phone. */
	private Answer sendResetCode(Call c) {
		JsonObject u = userByPhone(c.param("key"));
		if (u == null) {
			return Answer.ok(null);
		}
		sendCode("reset", c.param("key"), u.get("account_id").getAsString());
		JsonObject d = new JsonObject();
		d.addProperty("user_id", u.get("account_id").getAsLong());
		return Answer.ok(d);
	}

	/** Code 49: account_id, code (from 48), new_password. */
	private Answer resetPassword(Call c) {
		JsonObject u = c.param("account_id") == null ? null : s.user(c.longParam("account_id", 0));
		if (u == null || !useCode("reset", u.get("account_id").getAsString(), c.param("code"))) {
			return Answer.fail(11017, BAD_CODE);
		}
		String password = c.param("new_password");
		if (password == null || password.length() < 8 || password.length() > 32) {
			return Answer.fail(11018, "密码长度为8到32位");
		}
		u.addProperty("password", password);
		return Answer.ok(new JsonObject());
	}

	/** Code 50 (login): old_password, new_password -> data.password, the new one as the app keeps it (md5). */
	private Answer changePassword(Call c) {
		JsonObject u = s.userOfToken(c.header("token"));
		if (u == null) {
			return NewsApi.notLoggedIn(s, c);
		}
		if (!u.get("password").getAsString().equals(c.param("old_password"))) {
			return Answer.fail(11019, "旧密码错误");
		}
		String password = c.param("new_password");
		if (password == null || password.length() < 8 || password.length() > 32) {
			return Answer.fail(11018, "密码长度为8到32位");
		}
		u.addProperty("password", password);
		JsonObject d = new JsonObject();
		d.addProperty("password", NewsApi.md5(password));
		return Answer.ok(d);
	}

	/** Code 51: auth_type, auth_key (phone) -> a code by SMS to bind it; refused when another account has the phone. */
	private Answer sendBindCode(Call c) {
		String phone = c.param("auth_key");
		if (!isPhone(phone)) {
			return Answer.fail(11015, "手机号格式不正确");
		}
		JsonObject owner = userByPhone(phone);
		if (owner != null && owner.get("linked_phone").getAsBoolean()) {
			return Answer.fail(11016, "该手机号已绑定其他账号");
		}
		sendCode("bind", phone, phone);
		return Answer.ok(new JsonObject());
	}

	/** Code 52: auth_key (phone), account_id, auth_code (from 51) -> the phone is the account's. */
	private Answer bindPhone(Call c) {
		String phone = c.param("auth_key");
		JsonObject u = c.param("account_id") == null ? null : s.user(c.longParam("account_id", 0));
		if (phone == null || !useCode("bind", phone, c.param("auth_code"))) {
			return Answer.fail(11017, BAD_CODE);
		}
		if (u == null) {
			return Answer.fail(11023, "手机号绑定失败");
		}
		JsonObject before = userByPhone(phone);
		if (before != null && before != u) {
			before.addProperty("mobile_phone", "");
		}
		u.addProperty("mobile_phone", phone);
		u.addProperty("linked_phone", true);
		return Answer.ok(new JsonObject());
	}
}
