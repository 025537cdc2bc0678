/*
 * Holds the logged-in AppUserInfo as a lazily created singleton, cached in memory and persisted as
 * Gson JSON in SharedPrefs under KEY_CURRENT_USER. getUser falls back to the stored JSON when the
 * cache is empty, which is how reload forces a re-read. saveUser and logout call TokenApi.refresh
 * after committing, and updateUser keeps the previous password.
 */
package com.calmeto.headline;

import com.google.gson.Gson;
import com.calmeto.community.api.TokenApi;
import com.calmeto.headline.feed.AppUserInfo;
import com.calmeto.headline.utils.SharedPrefs;

/**
 * 管理用户登录登出
 */
public class UserManager {
    private static UserManager ins;

    private AppUserInfo user;

    private UserManager() {
    }

    public static UserManager getInstance() {
        if (ins == null) {
            synchronized (UserManager.class) {
                if (ins == null) {
                    ins = new UserManager();
                }
            }
        }
        return ins;
    }

    /**
     * 保存登录用户
     */
    public void saveUser(AppUserInfo user) {
        this.user = user;
        SharedPrefs.putString(Constants.KEY_CURRENT_USER, new Gson().toJson(user));
        SharedPrefs.commit();
        TokenApi.refresh();
    }

    /**
     * 获取登录用户
     */
    public AppUserInfo getUser() {
        if (this.user != null) {
            return this.user;
        } else {
            // With nothing stored this is null, user stays null, and isLoggedIn reports false.
            String json = SharedPrefs.getString(Constants.KEY_CURRENT_USER, null);
            if (json != null) {
                user = new Gson().fromJson(json, AppUserInfo.class);
            }

            return this.user;
        }
    }
    
    // 更新用户信息时保留原有密码
    public void updateUser(AppUserInfo user) {
        if (getUser() == null) {
            this.user = user;
        } else {
            // The getUser call above has already filled this.user from preferences when the cache
            // was empty, so the old password is available here; the incoming user's own password
            // is always replaced.
            String password = this.user.password;
            this.user = user;
            this.user.password = password;
            
        }
        SharedPrefs.putString(Constants.KEY_CURRENT_USER, new Gson().toJson(this.user));
        SharedPrefs.commit();
    }
    

    /**
     * Drops the cached user, so the next getUser reads the one stored in preferences.
     */
    public void reload() {
        this.user = null;
    }

    /**
     * 是否已经登录
     */
    public boolean isLoggedIn() {
        return getUser() != null;
    }

    /**
     * 注销登录用户
     */
    public void logout() {
        if (user != null) {
            user = null;
        }
        SharedPrefs.remove(Constants.KEY_CURRENT_USER);
        SharedPrefs.commit();
        TokenApi.refresh();
    }
}
