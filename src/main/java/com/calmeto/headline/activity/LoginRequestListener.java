/*
 * Handles the reply to one login request through two overloads named a: one for a VolleyError and
 * one for an ObjectResponse. Both first cancel the loading dialog when there is one. Then each
 * either shows a toast or, for an accepted response, runs the steps in the class comment.
 */
package com.calmeto.headline.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.calmeto.androidbasecore.util.NetworkUtils;
import com.calmeto.headline.R;
import com.calmeto.headline.business.LoginHelper;
import com.calmeto.headline.model.ObjectResponse;
import com.calmeto.headline.utils.SharedPrefs;
import com.calmeto.community.util.TransitionUtil;
import com.umeng.analytics.MobclickAgent;

/**
 * Answer of the account/password login (code 2). On success the user is stored, the login name is
 * kept for the next login, the login_success broadcast goes out and the screen closes (to the main
 * screen when it was opened after an auth failure).
 */
class LoginRequestListener implements com.android.volley.c.a_2<ObjectResponse> {
    final LoginActivity activity;
    /**
     * This is the name captured when the request was built, and it is what gets saved under
     * login_name.
     */
    final String username;

    LoginRequestListener(LoginActivity activity, String username) {
        this.activity = activity;
        this.username = username;
    }

    @Override
    public void a(com.android.volley.VolleyError error) {
        // The dialog is cancelled before any branch, so it closes on failure as well as success.
        if (activity.loadingDialog != null) {
            activity.loadingDialog.cancel();
        }
        // The message is chosen in order: no network first, then a timeout, then the error's own
        // message. password_error is used when that message is null or empty.
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            Toast.makeText(activity, activity.getString(R.string.no_network), Toast.LENGTH_SHORT).show();
        } else if (error instanceof com.android.volley.TimeoutError) {
            Toast.makeText(activity, activity.getString(R.string.net_msg_login_timeout), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, TextUtils.isEmpty(error.getMessage())
                    ? activity.getString(R.string.password_error) : error.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void a(ObjectResponse response) {
        if (activity.loadingDialog != null) {
            activity.loadingDialog.cancel();
        }
        // A response counts only when isSuccess holds and data is non-null; a success flag with
        // null data falls to the toast below.
        if (response.isSuccess() && response.data != null) {
            LoginHelper.saveLoginResult(activity, response);
            SharedPrefs.putString("login_name", username);
            SharedPrefs.commit();
            MobclickAgent.onEvent(activity, "LOGIN_SUCCESS");
            activity.sendBroadcast(new Intent("com.calmeto.headline.login_success"));
            // finish runs in both cases, after the main screen is started when authFailed is set.
            if (activity.authFailed) {
                MainActivityNew_.intentFor(activity).start();
                TransitionUtil.slideFromRight(activity);
            }
            activity.finish();
        } else {
            Toast.makeText(activity, TextUtils.isEmpty(response.msg)
                    ? activity.getString(R.string.password_error) : response.msg, Toast.LENGTH_SHORT).show();
        }
    }
}
