/*
 * Drives sign-in. loginWithSina, loginWithQzone and loginWithWeixin start a WeiboLoginHandler,
 * QQLoginHandler or WeixinLogin flow, and that flow's callback calls thirdPartyLogin with the
 * third-party identity when it succeeds; loginWithPassword posts an account name and password.
 * Both kinds of request go through RequestSender, and results reach the caller's listener.
 * saveLoginResult and saveLoginResultWithFlag take a response and map it into an AppUserInfo. They
 * store its JSON under com.calmeto.headline.user in SharedPrefs, record whether a phone is linked,
 * bind a push alias for a logged-in user and mark the Activity result as a success.
 */
package com.calmeto.headline.business;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.androidbasecore.util.StringUtils;
import com.calmeto.community.api.TokenApi;
import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.UserManager;
import com.calmeto.headline.feed.AppUserInfo;
import com.calmeto.headline.model.ObjectResponse;
import com.calmeto.headline.model.ThirdLoginResponse;
import com.calmeto.headline.model.UserData;
import com.calmeto.headline.request.HeadLineRequest;
import com.calmeto.headline.thirdpart.QQLoginHandler;
import com.calmeto.headline.thirdpart.WeiboLoginHandler;
import com.calmeto.headline.thirdpart.weixin.WeixinLogin;
import com.calmeto.headline.utils.Md5Util;
import com.calmeto.headline.utils.PreferenceUtils;
import com.calmeto.headline.utils.PushManager;
import com.calmeto.headline.utils.SharedPrefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no state; every method is static.
 */
public class LoginHelper {

    /**
     * Wraps the caller's listeners in a SinaLoginCallback, calls authorize() at once, and returns
     * the handler so the caller keeps a reference to the running flow.
     */
    public static WeiboLoginHandler loginWithSina(final Activity activity, Object tag, LoginListener errorListener,
            com.android.volley.c.a_2<ThirdLoginResponse> listener, LoginFinishListener finishListener) {
        WeiboLoginHandler handler = new WeiboLoginHandler(activity, new SinaLoginCallback(activity, tag, listener,
                finishListener, errorListener));
        handler.authorize();
        return handler;
    }

    /**
     * Sets RESULT_OK with a LoginSuccess extra of true. setResult does not finish the Activity, so
     * whoever started it sees this result only when the Activity finishes.
     */
    public static void reportLoginSuccess(Activity activity) {
        Intent intent = new Intent();
        intent.putExtra("LoginSuccess", true);
        activity.setResult(Activity.RESULT_OK, intent);
    }

    /**
     * Maps a password-login ObjectResponse or a ThirdLoginResponse into an AppUserInfo, persists
     * it and ends with reportLoginSuccess. Any other type, including null (instanceof is false for
     * null), leaves info empty and userInfo as a blank new object, and every later step still runs
     * with those values.
     */
    public static void saveLoginResult(Activity activity, BaseResponse loginResponse) {
        String info = "";
        AppUserInfo userInfo = new AppUserInfo();
        if (loginResponse instanceof ObjectResponse) {
            UserData userData = ((ObjectResponse) loginResponse).data;

            userInfo.account_id = userData.accountId;
            userInfo.avatars_id = userData.avatarsId;
            userInfo.email = userData.email;
            userInfo.first_name = userData.firstName;
            userInfo.last_name = userData.lastName;
            userInfo.name = userData.name;
            userInfo.password = userData.password;
            userInfo.status = userData.status;
            userInfo.domain_name = userData.domainName;
            userInfo.photo_path = userData.photoPath;
            userInfo.long_no = userData.longNO;
            userInfo.online = userData.online;
            userInfo.mobile_photo = userData.mobilePhoto;
            userInfo.space_name = userData.spaceName;
            userInfo.account_type = userData.accountType;
            userInfo.name_pinyin = userData.namePinyin;
            userInfo.mobile_phone = userData.mobilePhone;
            userInfo.token = userData.token;
            // isThirdLogin is kept both on the object, so it appears in the JSON built below, and
            // as a separate PreferenceUtils flag.
            userInfo.isThirdLogin = false;
            PreferenceUtils.putBoolean("isThirdLogin", false);

            info = new Gson().toJson(userInfo);
            // Only this branch registers the user with UserManager and resets
            // TokenApi.cachedToken. The third-party branch does neither here, so on that path the
            // isLoggedIn check below depends on UserManager state set elsewhere.
            UserManager.getInstance().saveUser(userInfo);
            TokenApi.cachedToken = null;
        } else if (loginResponse instanceof ThirdLoginResponse) {
            // userInfo, which is used for the phone check, and the stored JSON each come from
            // their own toUserInfo() call.
            userInfo = ((ThirdLoginResponse) loginResponse).toUserInfo();
            info = new Gson().toJson(((ThirdLoginResponse) loginResponse).toUserInfo());
            Logger.info("loginSuccess", "loginSuccess");
            Logger.json(info);
            PreferenceUtils.putBoolean("isThirdLogin", true);
        }
        // Written on every path, so when info is still empty any earlier stored user string is
        // replaced by an empty one.
        SharedPrefs.putString("com.calmeto.headline.user", info);

        // islinkphone is true exactly when the mapped user has a non-empty mobile_phone.
        if (!StringUtils.isEmpty(userInfo.mobile_phone)) {
            SharedPrefs.putBoolean("islinkphone", true);
        } else {
            SharedPrefs.putBoolean("islinkphone", false);
        }
        SharedPrefs.commit();
        AppUserInfo.saveState();
        AppUserInfo.refreshState();
        if (UserManager.getInstance().isLoggedIn()) {
            // Pads a one-character id with a leading zero: account_id 7 gives "07", 42 stays "42",
            // and a length-0 string becomes "0".
            String accountId = UserManager.getInstance().getUser().account_id + "";
            if (accountId.length() <= 1) {
                accountId = "0" + accountId;
            }
            // The alias is bound only when no_push_mode reads true, and an unset preference counts
            // as true.
            if (PreferenceUtils.getBoolean("no_push_mode", true)) {
                PushManager.getInstance(activity).bindAlias(accountId);
            }
        }
        // Reached on every path, including the one where neither response type matched.
        reportLoginSuccess(activity);
    }

    /**
     * Does the same mapping as saveLoginResult, except that isCheckPhone can force islinkphone to
     * true. This variant does not copy token, call UserManager.saveUser or reset
     * TokenApi.cachedToken.
     */
    public static void saveLoginResultWithFlag(Activity activity, BaseResponse loginResponse, boolean isCheckPhone) {
        String info = "";
        AppUserInfo userInfo = new AppUserInfo();
        if (loginResponse instanceof ObjectResponse) {
            UserData userData = ((ObjectResponse) loginResponse).data;
            userInfo.account_id = userData.accountId;
            userInfo.avatars_id = userData.avatarsId;
            userInfo.email = userData.email;
            userInfo.first_name = userData.firstName;
            userInfo.last_name = userData.lastName;
            userInfo.name = userData.name;
            userInfo.password = userData.password;
            userInfo.status = userData.status;
            userInfo.domain_name = userData.domainName;
            userInfo.photo_path = userData.photoPath;
            userInfo.long_no = userData.longNO;
            userInfo.online = userData.online;
            userInfo.mobile_photo = userData.mobilePhoto;
            userInfo.space_name = userData.spaceName;
            userInfo.account_type = userData.accountType;
            userInfo.name_pinyin = userData.namePinyin;
            userInfo.mobile_phone = userData.mobilePhone;

            userInfo.isThirdLogin = false;
            PreferenceUtils.putBoolean("isThirdLogin", false);
            info = new Gson().toJson(userInfo);
        } else if (loginResponse instanceof ThirdLoginResponse) {
            userInfo = ((ThirdLoginResponse) loginResponse).toUserInfo();
            info = new Gson().toJson(((ThirdLoginResponse) loginResponse).toUserInfo());
            Logger.info("loginSuccess", "loginSuccess");
            Logger.json(info);
            PreferenceUtils.putBoolean("isThirdLogin", true);
        }
        SharedPrefs.putString("com.calmeto.headline.user", info);

        // islinkphone is false only when the phone is empty and isCheckPhone is false. An empty
        // phone with isCheckPhone true still stores true, and any non-empty phone stores true.
        if (StringUtils.isEmpty(userInfo.mobile_phone) && !isCheckPhone) {
            SharedPrefs.putBoolean("islinkphone", false);
        } else {
            SharedPrefs.putBoolean("islinkphone", true);
        }
        SharedPrefs.commit();
        AppUserInfo.saveState();
        AppUserInfo.refreshState();
        // This method never calls saveUser, so the user read here is whatever UserManager already
        // held.
        if (UserManager.getInstance().isLoggedIn()) {
            String accountId = UserManager.getInstance().getUser().account_id + "";
            if (accountId.length() <= 1) {
                accountId = "0" + accountId;
            }
            if (PreferenceUtils.getBoolean("no_push_mode", true)) {
                PushManager.getInstance(activity).bindAlias(accountId);
            }

        }
        reportLoginSuccess(activity);

    }

    /**
     * Posts the third-party identity together with device, client, market and a signature. It then
     * calls finishListener.onFinish() straight after RequestSender.sendRequest returns, not from
     * the response listener.
     */
    public static void thirdPartyLogin(String type, String usercode, final String username, final String userHeader,
            final int gender, Object tag, com.android.volley.c.a_2<ThirdLoginResponse> listener, LoginFinishListener finishListener) {
        com.android.volley.d.a_2 nameValuePair = null;
        List<com.android.volley.d.a_2> list = new ArrayList<com.android.volley.d.a_2>();
        nameValuePair = new com.android.volley.d.a_2("oauth_type", type);
        list.add(nameValuePair);
        nameValuePair = new com.android.volley.d.a_2("usercode", usercode);
        list.add(nameValuePair);
        nameValuePair = new com.android.volley.d.a_2("username", username);
        list.add(nameValuePair);
        nameValuePair = new com.android.volley.d.a_2("userhead", userHeader);
        list.add(nameValuePair);
        // gender goes in boxed as an Integer, and the other identity values go in as the strings
        // passed in.
        nameValuePair = new com.android.volley.d.a_2("gender", Integer.valueOf(gender));
        list.add(nameValuePair);

        HeadLineApp app = HeadLineApp.initComponents();
        nameValuePair = new com.android.volley.d.a_2("machine_code", app.getAppDeviceId());
        list.add(nameValuePair);

        nameValuePair = new com.android.volley.d.a_2("client", "key:YOUR_CLIENT_KEY");
        list.add(nameValuePair);
        nameValuePair = new com.android.volley.d.a_2("market", HeadLineApp.analyticsKey);
        list.add(nameValuePair);

        // The sign covers only type, usercode and username, joined in that order with no separator
        // and followed by a fixed suffix, then passed to Md5Util.md5. For QZONE, 123 and bob the
        // input is QZONE123bob plus the suffix. A null among them is appended as the text null,
        // and userhead, gender and the other entries are not signed.
        StringBuffer sBuffer = new StringBuffer();
        sBuffer.append(type).append(usercode).append(username);
        String sign = Md5Util.md5(sBuffer.append("YOUR_SIGN_SALT").toString());

        nameValuePair = new com.android.volley.d.a_2("sign", sign);
        list.add(nameValuePair);

        // Unlike loginWithPassword, the headers argument here is an empty HashMap rather than
        // null.
        HeadLineRequest<ThirdLoginResponse> request = new HeadLineRequest<ThirdLoginResponse>(ThirdLoginResponse.class, new HashMap<String, String>(), list,
                3, ApiConfig.getInstance(), listener);
        request.setShouldCache(false);
        RequestSender.sendRequest(request, tag);
        finishListener.onFinish();
    }

    /**
     * Sends encryptedName and encryptedPw unchanged under username and password, plus encrypt_flag
     * as a Boolean. Nothing here transforms them, so callers must supply the final values.
     */
    public static void loginWithPassword(String encryptedName, String encryptedPw, boolean encryptFlag, Object tag,
            com.android.volley.c.a_2<ObjectResponse> listener) {
        List<com.android.volley.d.a_2> noncePairs = new ArrayList<com.android.volley.d.a_2>(7);
        com.android.volley.d.a_2 nameValuePair = new com.android.volley.d.a_2("username", encryptedName);
        noncePairs.add(nameValuePair);
        nameValuePair = new com.android.volley.d.a_2("password", encryptedPw);
        noncePairs.add(nameValuePair);
        nameValuePair = new com.android.volley.d.a_2("encrypt_flag", Boolean.valueOf(encryptFlag));
        noncePairs.add(nameValuePair);
        HeadLineRequest<ObjectResponse> request = new HeadLineRequest<ObjectResponse>(ObjectResponse.class, null, noncePairs, 2,
                ApiConfig.getInstance(), listener);
        request.setShouldCache(false);
        RequestSender.sendRequest(request, tag);
    }

    /**
     * Same shape as loginWithSina with a QzoneLoginCallback, but it starts the flow with login()
     * and returns the QQLoginHandler.
     */
    public static QQLoginHandler loginWithQzone(final Activity activity, Object tag, LoginListener errorListener, com.android.volley.c.a_2<ThirdLoginResponse> listener,
            LoginFinishListener finishListener) {
        QQLoginHandler handler = new QQLoginHandler(activity, new QzoneLoginCallback(activity, tag, listener, finishListener,
                errorListener));
        handler.login();
        return handler;
    }

    /**
     * Starts the WeixinLogin flow and, unlike the other two, returns nothing, so the caller keeps
     * no handle on it.
     */
    public static void loginWithWeixin(final Activity activity, Object tag, LoginListener errorListener,
            com.android.volley.c.a_2<ThirdLoginResponse> listener, LoginFinishListener finishListener) {
        WeixinLogin weixinLogin = new WeixinLogin(activity, new WeixinLoginCallback(activity, tag, listener, finishListener,
                errorListener));
        weixinLogin.login();
    }

}
