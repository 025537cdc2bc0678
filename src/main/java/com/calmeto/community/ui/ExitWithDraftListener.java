/*
 * Dialog button callback that keeps the user's work: it dismisses the dialog, has the publish
 * activity save its draft, then finishes that activity so the screen closes.
 */
package com.calmeto.community.ui;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class ExitWithDraftListener implements MaterialDialog.SingleButtonCallback {
    final CBSPublishCommunityActivity activity;

    ExitWithDraftListener(CBSPublishCommunityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        dialog.dismiss();
        activity.saveDraft();
        activity.finish();
    }
}
