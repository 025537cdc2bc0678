/*
 * Shows a progress dialog on `LoginActivity` when a third-party login step finishes. The dialog is
 * created lazily and stored in the activity's shared `loadingDialog`, which `ThirdLoginListener`
 * also creates and shows. Whichever listener creates it first fixes its title.
 */
package com.calmeto.headline.activity;

import com.calmeto.headline.R;
import com.calmeto.headline.business.LoginFinishListener;
import com.calmeto.headline.utils.DialogUtils;

class ThirdLoginDialogListener implements
        LoginFinishListener {
    final LoginActivity activity;

    ThirdLoginDialogListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        if (activity.loadingDialog == null) {
            activity.loadingDialog = DialogUtils
                    .createProgressDialog(activity,
                            activity.getString(R.string.third_login));
        }
        // Skips the show when the dialog is already up, or when the activity is finishing so no
        // dialog is shown over a closing screen.
        if (!activity.loadingDialog.isShowing() && !activity.isFinishing()) {
            activity.loadingDialog.show();
        }

    }
}
