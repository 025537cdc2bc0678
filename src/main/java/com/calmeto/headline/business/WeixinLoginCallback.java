/*
 * Connects the WeixinLogin flow to LoginHelper. Start and errors go to errorListener, and on
 * success the identity kept in AuthPrefs is posted through thirdPartyLogin with type WEIXIN_TY.
 */
package com.calmeto.headline.business;

import android.app.Activity;

import com.calmeto.headline.thirdpart.weixin.AuthListener;
import com.calmeto.headline.thirdpart.weixin.AuthPrefs;

final class WeixinLoginCallback implements AuthListener {

    final Activity activity;
    final Object tag;
    final com.android.volley.c.a_2 listener;
    final LoginFinishListener finishListener;
    final LoginListener errorListener;

    WeixinLoginCallback(Activity activity, Object tag, com.android.volley.c.a_2 listener,
            LoginFinishListener finishListener, LoginListener errorListener) {
        this.activity = activity;
        this.tag = tag;
        this.listener = listener;
        this.finishListener = finishListener;
        this.errorListener = errorListener;
    }

    @Override
    public void onStart() {
        errorListener.onComplete();
    }

    @Override
    public void onError(Exception e) {
        errorListener.onError(e);
    }

    @Override
    public void onSuccess(String accessToken) {
        AuthPrefs thirdUserInfo = AuthPrefs.from(activity);
        LoginHelper.thirdPartyLogin("WEIXIN_TY", thirdUserInfo.getString("unionid", ""),
                thirdUserInfo.getString("nickname", ""), thirdUserInfo.getString("headimgurl", ""),
                thirdUserInfo.getInt("sex", 0), tag, listener, finishListener);

    }
}
