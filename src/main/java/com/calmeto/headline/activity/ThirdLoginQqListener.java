package com.calmeto.headline.activity;

import android.widget.Toast;

import com.calmeto.headline.R;
import com.calmeto.headline.business.LoginListener;
import com.calmeto.headline.utils.DialogHelper;

/**
 * QQ login progress: shows the loading dialog when the authorization starts; on an error closes it,
 * makes the QQ icon clickable again and tells the user (cancelled or failed).
 */
class ThirdLoginQqListener implements LoginListener {
    final LoginActivity activity;

    ThirdLoginQqListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        if (activity.loadingDialog == null) {
            activity.loadingDialog = DialogHelper.createSimpleProgressDialog(activity,
                    activity.getString(R.string.third_login_title));
        }
        if (!activity.loadingDialog.isShowing() && !activity.isFinishing()) {
            activity.loadingDialog.show();
        }
    }

    @Override
    public void onError(Exception exception) {
        activity.qqIcon.setClickable(true);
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
}
