package com.calmeto.headline.activity;

import com.calmeto.headline.R;
import com.calmeto.headline.business.LoginFinishListener;
import com.calmeto.headline.utils.DialogUtils;

/**
 * WeChat login: once the authorization is done and the app's own login call is sent, shows the
 * "third login" progress dialog, posted to the activity's handler since WeChat may answer on
 * another thread.
 */
class ThirdLoginProgressPoster implements LoginFinishListener {
    final LoginActivity activity;

    ThirdLoginProgressPoster(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.handler.post(new Runnable() {
            @Override
            public void run() {
                if (activity.loadingDialog == null) {
                    activity.loadingDialog = DialogUtils.createProgressDialog(activity,
                            activity.getString(R.string.third_login));
                }
                if (!activity.loadingDialog.isShowing() && !activity.isFinishing()) {
                    activity.loadingDialog.show();
                }
            }
        });
    }
}
