/*
 * Connects the WeiboLoginHandler flow to LoginHelper. Start and failure go to errorListener, and
 * on success the identity saved in WeiboTokenStore is posted through thirdPartyLogin with type
 * LXSINAWEIBO.
 */
package com.calmeto.headline.business;

import android.app.Activity;

import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.thirdpart.LoginCallback;
import com.calmeto.headline.thirdpart.WeiboTokenStore;

final class SinaLoginCallback implements LoginCallback {

    final Activity activity;
    final Object tag;
    final com.android.volley.c.a_2 listener;
    final LoginFinishListener finishListener;
    final LoginListener errorListener;

    SinaLoginCallback(Activity activity, Object tag, com.android.volley.c.a_2 listener,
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
    public void onFailure(Exception e) {
        errorListener.onError(e);

    }

    @Override
    public void onSuccess(String accessToken) {
        Logger.info("sinaLogin: " + accessToken);
        LoginHelper.thirdPartyLogin("LXSINAWEIBO",
                WeiboTokenStore.getString(activity, "USERID", ""),
                WeiboTokenStore.getString(activity, "NAME", ""),
                WeiboTokenStore.getString(activity, "AVATAR", ""),
                WeiboTokenStore.getInt(activity, "GENDER", 0),
                tag, listener, finishListener);

    }
}
