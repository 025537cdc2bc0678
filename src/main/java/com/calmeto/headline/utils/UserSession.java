/*
 * Lazily created process-wide holder for an AdConfig that callers set. getInstance creates the
 * instance on first call, checking for null again under the class lock, and getUser returns null
 * until setUser runs.
 */
package com.calmeto.headline.utils;

import com.calmeto.headline.model.AdConfig;

public class UserSession {
    private static UserSession instance;
    private AdConfig user;

    public static UserSession getInstance() {
        if (instance == null) {
            synchronized (UserSession.class) {
                if (instance == null) {
                    instance = new UserSession();
                }
            }
        }
        return instance;
    }


    public void setUser(AdConfig user) {
        this.user = user;
    }

    public AdConfig getUser() {
        return user;
    }
}
