/*
 * Dialog button callback that discards the post being written: it dismisses the dialog, has the
 * publish activity clear its draft, then finishes that activity.
 */
package com.calmeto.community.ui;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class ExitListener implements MaterialDialog.SingleButtonCallback {
    final CBSPublishCommunityActivity activity;

    ExitListener(CBSPublishCommunityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        dialog.dismiss();
        activity.clearDraft();
        activity.finish();
    }
}
