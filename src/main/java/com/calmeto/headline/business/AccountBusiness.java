/*
 * Builds account and authentication calls: each static method fills a list of a_2 key/value
 * entries and wraps it in a HeadLineRequest. The request also gets a response class, a fixed
 * integer code, ApiConfig.getInstance() and the caller's listener, and then goes to
 * RequestSender.sendRequest. The class holds no fields, so calls can run in any order. Only
 * bindAuthAccount fills an entry from stored data instead of its arguments. Five methods disable
 * caching and send a null tag: resetPassword, fetchAuthInfo, changePassword, fetchAuthBinding and
 * bindAuthAccount. The rest pass the caller's tag and leave caching as HeadLineRequest sets it.
 */
package com.calmeto.headline.business;

import android.text.TextUtils;

import com.android.volley.d.a_2;
import com.android.volley.f.b;
import com.calmeto.headline.UserManager;
import com.calmeto.headline.request.HeadLineRequest;
import com.calmeto.headline.model.VerifyResponse;
import com.calmeto.headline.model.ModifyResponse;
import com.calmeto.headline.model.ObjectResponse;
import com.calmeto.headline.utils.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;

public class AccountBusiness {
	/**
	 * The token is sent under the key "code", next to account_id and new_password, with request
	 * code 49.
	 */
	public static void resetPassword(long accounId, String token, String newPassword, com.android.volley.c.a_2<b> listener) {
		// The capacity of 2 is only a sizing hint; the ArrayList grows to hold the third entry.
		List<a_2> params = new ArrayList<a_2>(2);
		params.add(new a_2("account_id", accounId));
		params.add(new a_2("code", token));
		params.add(new a_2("new_password", newPassword));
		
		HeadLineRequest<b> request = new HeadLineRequest<b>(b.class, 
				null, params, 49, ApiConfig.getInstance(), listener);
		// An uncached reset means the server is asked on every call and no stored answer is
		// reused.
		request.setShouldCache(false);
		RequestSender.sendRequest(request,null);
	}

	/**
	 * The userId argument is sent under "avatar_id" and the file path under "user_path".
	 */
	public static void uploadAvatar(String filePath, long userId, Object tag, com.android.volley.c.a_2<ObjectResponse> listener) {
		List<a_2> params = new ArrayList<a_2>(2);
		params.add(new a_2("user_path", filePath));
		params.add(new a_2("avatar_id", userId));
		// The fixed type 4 matches request code 4, which loginByName also uses with type 1, so the
		// type entry is what tells the two calls apart.
		params.add(new a_2("type", 4));
		
		HeadLineRequest<ObjectResponse> request = new HeadLineRequest<ObjectResponse>(ObjectResponse.class, 
				null, params, 4, ApiConfig.getInstance(), listener);
		RequestSender.sendRequest(request, tag);
	}

	public static void fetchAuthInfo(String authKey, com.android.volley.c.a_2<VerifyResponse> listener) {
		List<a_2> params = new ArrayList<a_2>(2);
		// Here type is the string "20", while the auth_type entries in the other methods carry the
		// int 20.
		params.add(new a_2("type", "20"));
		params.add(new a_2("key", authKey));
		
		HeadLineRequest<VerifyResponse> request = new HeadLineRequest<VerifyResponse>(VerifyResponse.class, 
				null, params, 48, ApiConfig.getInstance(), listener);
		request.setShouldCache(false);
		RequestSender.sendRequest(request,null);
	}

	
	/**
	 * 1 校验用户名信息
	 * 
	 * @param nikeName
	 *            用户名称
	 */
	public static void loginByName (String nikeName, Object tag, final com.android.volley.c.a_2<ObjectResponse> listener) {
		// The name goes out with type 1 under request code 4, and the caller's tag travels with
		// it.
		List<a_2> params = new ArrayList<a_2>(2);
		params.add(new a_2("name", nikeName));
		params.add(new a_2("type", 1));

		HeadLineRequest<ObjectResponse> request = new HeadLineRequest<ObjectResponse>(
				ObjectResponse.class, null, params,
				4, ApiConfig.getInstance(),
				listener);
		RequestSender.sendRequest(request, tag);
	}

	/**
	 * 3.修改密码
	 * 
	 * @param old_password
	 *            旧密码
	 * @param new_password
	 *            新密码
	 */
	public static void changePassword(String old_password, String new_password,
			com.android.volley.c.a_2<ModifyResponse> listener) {
		// Only the two passwords are sent and no account id is added, so the request relies on
		// whatever HeadLineRequest attaches itself; it uses code 50 and is uncached.
		List<a_2> params = new ArrayList<a_2>(2);
		params.add(new a_2("old_password", old_password));
		params.add(new a_2("new_password", new_password));
		HeadLineRequest<ModifyResponse> request = new HeadLineRequest<ModifyResponse>(ModifyResponse.class, 
				null, params, 50, ApiConfig.getInstance(), listener);
		request.setShouldCache(false);
		RequestSender.sendRequest(request,null);
	}

	
	/**
	 * 2 根据手机号码和授权码登录
	 * @param auth_key
	 *            手机号
	 */
	public static void loginByAuthCode(String auth_key,String auth_code, Object tag, final com.android.volley.c.a_2<ObjectResponse> listener) {
		List<a_2> params = new ArrayList<a_2>(8);
		// The auth_type value 20 is shared by every phone-key method in this class; this one adds
		// auth_code and uses request code 12.
		params.add(new a_2("auth_type", 20));
		params.add(new a_2("auth_key", auth_key));
		params.add(new a_2("auth_code", auth_code));

		HeadLineRequest<ObjectResponse> request = new HeadLineRequest<ObjectResponse>(
				ObjectResponse.class, null, params,
				12, ApiConfig.getInstance(),
				listener);
		RequestSender.sendRequest(request, tag);
	}

	/**
	 * 4 校验用户手机信息 根据输入的手机号码来验证是否第一次
	 * 
	 * @param auth_key
	 *            手机号
	 */
	public static void registerWithPassword(String auth_key,String password,
			String code,Object tag, final com.android.volley.c.a_2<ObjectResponse> listener) {
		// 回传参数
		List<a_2> params = new ArrayList<a_2>(8);
		// Registration always sends auth_type 20, the key, the password and a fixed placeholder
		// name, under request code 1.
		params.add(new a_2("auth_type", 20));
		params.add(new a_2("auth_key", auth_key));
		params.add(new a_2("password", password));
		// 添加名称
		params.add(new a_2("name", "游客"));
		// TextUtils.isEmpty is true for both null and "", so an empty code leaves four entries,
		// while a code such as "1234" adds rand_code as a fifth.
		if (!TextUtils.isEmpty(code)) {
			params.add(new a_2("rand_code", code));
		}
		HeadLineRequest<ObjectResponse> request = new HeadLineRequest<ObjectResponse>(
				ObjectResponse.class, null, params,
				1, 
				ApiConfig.getInstance(),
				listener);

		RequestSender.sendRequest(request, tag);
	}

	/**
	 * 3.查询授权号对应的账号绑定情况
	 * 
	 * @param auth_key
	 */
	public static void fetchAuthBinding(String auth_key,
			com.android.volley.c.a_2<b> listener) {
		List<a_2> params = new ArrayList<a_2>(2);
		
		// Binding lookups send only the type and key, with code 51 and no caching, so each check
		// sees the server's current state.
		params.add(new a_2("auth_type", 20));
		params.add(new a_2("auth_key", auth_key));

		HeadLineRequest<b> request = new HeadLineRequest<b>(b.class,
				null, params, 51, ApiConfig.getInstance(), listener);
		request.setShouldCache(false);
		RequestSender.sendRequest(request,null);
	}

	
	/**
	 * 2 注册用户手机号码信息
	 * @param auth_key
	 *            手机
	 */
	public static void loginByAuthKey(String auth_key, Object tag, 
			final com.android.volley.c.a_2<ObjectResponse> listener) {
		// This sends the same two entries as fetchAuthBinding but under code 18, using the
		// caller's tag and the ObjectResponse type.
		List<a_2> params = new ArrayList<a_2>(8);
		params.add(new a_2("auth_type", 20));
		params.add(new a_2("auth_key", auth_key));

		HeadLineRequest<ObjectResponse> request = new HeadLineRequest<ObjectResponse>(
				ObjectResponse.class, null, params,
				18, ApiConfig.getInstance(),
				listener);
		RequestSender.sendRequest(request, tag);
	}

	/**
	 * 4.绑定邮箱或手机号（名称、类型、account_id、授权码code）
	 * 
	 * @param auth_key
	 * @param code
	 * @param listener
	 * 注意多账号合并的时候，需要先校验手机号的合法性，其中包括过期和次数限制，待完善。。。
	 */
	public static void bindAuthAccount(String auth_key, String code,
			com.android.volley.c.a_2<b> listener) {
		List<a_2> params = new ArrayList<a_2>(4);
		
		// The account id comes from the logged-in user when there is one; otherwise the stored
		// temp_account_id is used.
		long account=0;
		if(UserManager.getInstance().getUser() != null){
			account=UserManager.getInstance().getUser().account_id;
		}else{
			// 0 is passed as the fallback, so with no user and no stored id the request carries
			// account_id 0.
			account=PreferenceUtils.getLong("temp_account_id", 0l);
		}
		
		params.add(new a_2("auth_type", 20));
		params.add(new a_2("auth_key", auth_key));
		params.add(new a_2("account_id", account));
		params.add(new a_2("auth_code", code));

		HeadLineRequest<b> request = new HeadLineRequest<b>(b.class,
				null, params, 52, 
				ApiConfig.getInstance(), listener);
		request.setShouldCache(false);
		RequestSender.sendRequest(request,null);
	}


}
