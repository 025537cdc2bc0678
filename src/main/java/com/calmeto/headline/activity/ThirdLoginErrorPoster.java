package com.calmeto.headline.activity;

import android.widget.Toast;

import com.calmeto.headline.R;
import com.calmeto.headline.business.LoginListener;
import com.calmeto.headline.utils.DialogHelper;

/**
 * WeChat login progress. The WeChat answer may come on another thread, so both callbacks are
 * posted to the activity's handler: the start shows the loading dialog, an error closes it, makes
 * the WeChat icon clickable again and tells the user (cancelled or failed).
 */
class ThirdLoginErrorPoster implements LoginListener {
    final LoginActivity activity;

    ThirdLoginErrorPoster(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        activity.handler.post(new Runnable() {
            @Override
            public void run() {
                if (activity.loadingDialog == null) {
                    activity.loadingDialog = DialogHelper.createSimpleProgressDialog(activity,
                            activity.getString(R.string.third_login_title));
                }
                if (!activity.loadingDialog.isShowing() && !activity.isFinishing()) {
                    activity.loadingDialog.show();
                }
            }
        });
    }

    @Override
    public void onError(final Exception exception) {
        activity.handler.post(new Runnable() {
            @Override
            public void run() {
                activity.wxIcon.setClickable(true);
                if (activity.loadingDialog != null) {
                    activity.loadingDialog.cancel();
                }
                if (exception == null) {
                    Toast.makeText(activity.getApplicationContext(),
                            activity.getString(R.string.third_login_cancel), Toast.LENGTH_SHORT).show();
                } else {
                    exception.printStackTrace();
                    Toast.makeText(activity.getApplicationContext(),
                            activity.getString(R.string.third_login_failed), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
