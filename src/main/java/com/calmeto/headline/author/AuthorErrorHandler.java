/*
 * Handles the failure codes of a parsed response. Null or successful beans are ignored, and every
 * other one is logged. An expired token then starts a user-data request whose reply refreshes the
 * stored token, and an invalid login opens a relogin dialog. A missing user calls
 * Navigator.openSection with the author-not-exist string, and any other code shows the server
 * message as a toast. The class is abstract because the error half of the callback,
 * a(VolleyError), is left to subclasses.
 */
package com.calmeto.headline.author;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.calmeto.androidbasecore.util.ObjectUtils;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.community.util.Navigator;
import com.calmeto.community.util.http.AuthErrorHandler;
import com.calmeto.androidbasecore.util.ToastUtils;
import com.calmeto.headline.R;
import com.calmeto.headline.business.CommunityRequests;
import com.calmeto.headline.views.ReloginDialog;

abstract public class AuthorErrorHandler<T extends com.android.volley.f.b> implements com.android.volley.c.a_2<T> {

    private static String LOG_FORMAT = "AUTHOR_ERROR | code:%s, msg:%s";

    Activity activity;

    public AuthorErrorHandler(Activity activity){
        this.activity = activity;
    }

    @Override
    public void a(T baseBean) {
        if(ObjectUtils.isNull(baseBean) || baseBean.isSuccess()) {
            return;
        }
        Logger.error(LOG_FORMAT, baseBean.code, baseBean.msg);
        if(AuthErrorHandler.CODE_TOKEN_EXPIRED == baseBean.code) {

            CommunityRequests.getLongNo().requestUserData(activity, new AuthorReloginCallback(this), activity.getClass().getSimpleName());

        } else if(AuthErrorHandler.CODE_LOGIN_INVALID == baseBean.code) {
            ReloginDialog dialog = new ReloginDialog(activity);
            // Not cancelable, so the user cannot dismiss the relogin dialog with back or an
            // outside tap.
            dialog.setCancelable(false);
            dialog.show();
        } else if(AuthErrorHandler.CODE_USER_NOT_EXIST == baseBean.code) {
            Navigator.openSection(activity, R.string.toast_author_not_exist);
        } else {
            if(!TextUtils.isEmpty(baseBean.msg)){
                Log.e("hubj","response:"+baseBean.msg);
                ToastUtils.show(activity, baseBean.msg);
            }
        }
    }
}
