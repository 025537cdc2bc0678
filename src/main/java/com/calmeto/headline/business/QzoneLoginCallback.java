/*
 * Connects the QQLoginHandler flow to the app's login. Start and failure go to errorListener, and
 * on success the QQ identity is read from QQTokenStore and passed to LoginHelper.thirdPartyLogin
 * with type QZONE.
 */
package com.calmeto.headline.business;

import android.app.Activity;

import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.thirdpart.LoginCallback;
import com.calmeto.headline.thirdpart.QQTokenStore;

final class QzoneLoginCallback implements LoginCallback {

    final Activity activity;
    final Object tag;
    final com.android.volley.c.a_2 listener;
    final LoginFinishListener finishListener;
    final LoginListener errorListener;

    QzoneLoginCallback(Activity activity, Object tag, com.android.volley.c.a_2 listener,
            LoginFinishListener finishListener, LoginListener errorListener) {
        this.activity = activity;
        this.tag = tag;
        this.listener = listener;
        this.finishListener = finishListener;
        this.errorListener = errorListener;
    }

    /**
     * The start of the flow is reported through onComplete, because LoginListener offers only
     * onComplete and onError.
     */
    @Override
    public void onStart() {
        errorListener.onComplete();
    }

    @Override
    public void onFailure(Exception e) {
        errorListener.onError(e);

    }

    @Override
    public void onSuccess(String result) {
        // Identity comes from the QQTokenStore keys USERID, NICK, AVATAR and GENDER, with "" and 0
        // passed as fallback arguments.
        QQTokenStore thirdUserInfo = QQTokenStore.from(activity);
        String userCode = thirdUserInfo.getString("USERID", "");
        String userName = thirdUserInfo.getString("NICK", "");
        String header = thirdUserInfo.getString("AVATAR", "");
        Logger.info("TencentQQLogin.userHeader:%s", header);
        int gender = thirdUserInfo.getInt("GENDER", 0);
        LoginHelper.thirdPartyLogin("QZONE", userCode, userName, header, gender, tag, listener,
                finishListener);
    }

}
