package com.calmeto.headline.activity;

import com.calmeto.headline.R;
import com.calmeto.headline.business.LoginFinishListener;
import com.calmeto.headline.utils.DialogUtils;

/**
 * QQ login: once the authorization is done and the app's own login call is sent, shows the
 * "third login" progress dialog (reusing an open one).
 */
class ThirdLoginProgressListener implements LoginFinishListener {
    final LoginActivity activity;

    ThirdLoginProgressListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        if (activity.loadingDialog == null) {
            activity.loadingDialog = DialogUtils.createProgressDialog(activity,
                    activity.getString(R.string.third_login));
        }
        if (!activity.loadingDialog.isShowing() && !activity.isFinishing()) {
            activity.loadingDialog.show();
        }
    }
}
