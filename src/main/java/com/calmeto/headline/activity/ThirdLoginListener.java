/*
 * Reports the outcome of a third-party login to `LoginActivity`. On completion it shows the shared
 * `loadingDialog`, creating it first if needed. On error it re-enables the Sina icon, cancels the
 * dialog and toasts a message: a cancel message when the exception is null, and a failure message
 * otherwise.
 */
package com.calmeto.headline.activity;

import android.widget.Toast;

import com.calmeto.headline.R;
import com.calmeto.headline.business.LoginListener;
import com.calmeto.headline.utils.DialogHelper;

class ThirdLoginListener implements LoginListener {
    final LoginActivity activity;

    ThirdLoginListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        // 打开等待框
        if (activity.loadingDialog == null) {
            // Created only when no dialog exists yet. If `ThirdLoginDialogListener` created it
            // first, that one is reused with its own title.
            activity.loadingDialog = DialogHelper
                    .createSimpleProgressDialog(activity,
                            activity.getString(R.string.third_login_title));
        }
        if (!activity.loadingDialog.isShowing() && !activity.isFinishing()) {
            activity.loadingDialog.show();
        }

    }

    @Override
    public void onError(Exception exception) {
        // The icon is made clickable again so the user can retry the login.
        activity.sinaIcon.setClickable(true);
        if (activity.loadingDialog != null) {
            activity.loadingDialog.cancel();
        }
        // A null exception is treated as the user cancelling, so nothing is printed and a cancel
        // message is shown instead of a failure message.
        if (exception == null) {
            Toast.makeText(activity.getApplicationContext(),
                    activity.getString(R.string.third_login_cancel),
                    Toast.LENGTH_SHORT).show();
        } else {
            exception.printStackTrace();
            Toast.makeText(activity.getApplicationContext(),
                    activity.getString(R.string.third_login_failed),
                    Toast.LENGTH_SHORT).show();
        }
    }
}
