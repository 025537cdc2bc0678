/*
 * Handles the network outcome of a login request. Success saves the result through LoginHelper and
 * then broadcasts the login_success action, a refused login shows the server's message, and
 * transport errors show a toast chosen by error class.
 */
package com.calmeto.headline.utils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.calmeto.androidbasecore.util.ToastUtils;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.R;
import com.calmeto.headline.business.LoginHelper;
import com.calmeto.headline.model.ObjectResponse;

final class LoginListener implements com.android.volley.c.a_2<ObjectResponse> {
    final Activity activity;

    LoginListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.android.volley.VolleyError error) {
        Logger.error("ThirdLoginError:%s", error);
        // Timeouts, then network or no-connection errors, get fixed strings; any other error shows
        // its own message.
        if (error instanceof com.android.volley.TimeoutError) {
            ToastUtils.showToast(HeadLineApp.initComponents(), R.string.net_msg_login_timeout);
        } else if (error instanceof com.android.volley.NetworkError || error instanceof com.android.volley.NoConnectionError) {
            ToastUtils.showToast(HeadLineApp.initComponents(), R.string.no_network);
        } else {
            Toast.makeText(HeadLineApp.initComponents(), error.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void a(ObjectResponse response) {
        // The result is saved before the broadcast goes out; a failed response with an empty msg
        // shows nothing.
        if (response.isSuccess()) {
            LoginHelper.saveLoginResult(activity, response);
            activity.sendBroadcast(new Intent("com.calmeto.headline.login_success"));
        } else {
            if (!TextUtils.isEmpty(response.msg)) {
                ToastUtils.showToast(activity, response.msg);
            }
        }
    }
}
