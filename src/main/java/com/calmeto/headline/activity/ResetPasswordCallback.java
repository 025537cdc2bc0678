/*
 * Handles the reply to a password-reset request from `FindPasswordActivity`. Both overloads of `a`
 * first dismiss the progress dialog if it is showing and re-enable the confirm button, so the user
 * can retry whatever the outcome. On success the activity closes. On failure a message is toasted:
 * the server's own text, one fixed validation message, or the generic network error.
 */
package com.calmeto.headline.activity;

import android.app.ProgressDialog;
import android.text.TextUtils;

import com.calmeto.androidbasecore.util.NetworkErrorUtils;
import com.calmeto.androidbasecore.util.ToastUtils;

class ResetPasswordCallback implements com.android.volley.c.a_2<com.android.volley.f.b> {
    final FindPasswordActivity activity;
    final ProgressDialog dialog;

    ResetPasswordCallback(FindPasswordActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void a(com.android.volley.VolleyError error) {
        // The dialog may be null or already dismissed, so it is only dismissed when present and
        // showing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        activity.confirmButton.setEnabled(true);
        // An error whose message equals this exact literal is shown as is instead of going through
        // the generic network error toast.
        if ("验证码错误".equals(error.getMessage())) {
            ToastUtils.showToast(activity, "验证码错误");
            return;
        }
        NetworkErrorUtils.showErrorToast(activity, error);
    }

    @Override
    public void a(com.android.volley.f.b response) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        activity.confirmButton.setEnabled(true);
        if (response.isSuccess()) {
            ToastUtils.showToast(activity, "重置密码成功！");
            activity.finish();
        } else {
            // A rejected reply with an empty message shows nothing, leaving only the re-enabled
            // button.
            if (!TextUtils.isEmpty(response.msg)) {
                ToastUtils.showToast(activity, response.msg);
            }
        }
    }
}
