/*
 * No-button listener for createConfirmDialog: with a callback it runs only that, without calling
 * dismiss; with null it dismisses the dialog.
 */
package com.calmeto.headline.utils;

import android.content.DialogInterface;

import com.calmeto.headline.callback.CancelCallback;

final class NegativeClickListener implements DialogInterface.OnClickListener {
    final CancelCallback callback;

    NegativeClickListener(CancelCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (callback == null) {
            dialog.dismiss();
        } else {
            callback.onAction();
        }
    }
}
