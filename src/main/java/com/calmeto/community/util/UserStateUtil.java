/*
 * Caches the current user in memory as a lazily created singleton, with a JSON copy stored in
 * preferences. getUser checks memory first, then the stored JSON, then the host config. isLogin,
 * getUserId and getToken all derive from getUser.
 */
package com.calmeto.community.util;

import com.google.gson.Gson;
import com.calmeto.community.model.CommunityUserInfo;

/**
 * @Description:用户相关数据的状态维护。
 */
public class UserStateUtil {

    private static String TAG="CBSUserStateUtil";
    private static UserStateUtil instance;

    /**
     * 私有构造器
     */
    private UserStateUtil() {
    }

    public static UserStateUtil getInstance() {
        if (instance == null) {
            synchronized (UserStateUtil.class) {
                if (instance == null) {
                    instance = new UserStateUtil();
                }
            }
        }
        return instance;
    }

    private CommunityUserInfo user;

    /**
     * 保存用户信息，保留已有的密码
     */
    public void saveUserInfo(CommunityUserInfo user, boolean reset) {
        // When a user is already cached, the new object always takes the cached password, whatever
        // password it carries.
        if (this.user == null) {
            this.user = user;
        } else {
            String password = this.user.password;
            this.user = user;
            this.user.password = password;
        }
        PrefsUtil.putString("com.l99.lotto.user", new Gson().toJson(this.user));
    }

    /**
     * 清除用户信息
     */
    public void clearUser() {
        if (user != null) {
            user = null;
        }
        // The stored JSON is removed as well, so the next getUser falls back to the host config.
        PrefsUtil.remove("com.l99.lotto.user");
    }


    public CommunityUserInfo getUser() {
        if (user != null) {
            return user;
        } else {
            String userJson = PrefsUtil.getString("com.l99.lotto.user", null);
            if (userJson != null) {
                user = new Gson().fromJson(userJson, CommunityUserInfo.class);
            } else {
                // The config result is cached too, so later calls return it without asking the
                // host again.
                user = AppContextHolder.getAppContext().getConfig();
            }
            return user;
        }

    }

    public long getUserId() {
        // -1 here, and an empty token in getToken, stand for no user.
        return getUser() == null ? -1l : getUser().user_id;
    }

    public String getToken() {
        return getUser() == null ? "" : getUser().token;
    }

    public boolean isLogin() {

        return getUser()==null?false:true;
    }
}
