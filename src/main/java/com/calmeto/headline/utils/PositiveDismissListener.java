/*
 * OK-button listener for createOptionDialog: runs the callback if one is given, then always
 * dismisses, so the callback runs while the dialog is still open.
 */
package com.calmeto.headline.utils;

import android.content.DialogInterface;

import com.calmeto.headline.callback.ConfirmCallback;

final class PositiveDismissListener implements DialogInterface.OnClickListener {
    final ConfirmCallback callback;

    PositiveDismissListener(ConfirmCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (callback != null) {
            callback.onAction();
        }
        dialog.dismiss();
    }
}
