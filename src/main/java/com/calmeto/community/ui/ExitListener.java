package com.calmeto.community.ui;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class ExitListener implements MaterialDialog.SingleButtonCallback {
    final CBSPublishCommunityActivity ac;

    ExitListener(CBSPublishCommunityActivity activity) {
        ac = activity;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        dialog.dismiss();
        // Discards the input: the draft is cleared before the screen is finished.
        ac.clearDraft();
        ac.finish();
    }
}
