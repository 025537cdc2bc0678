/*
 * OK-button listener for createConfirmDialog: runs the callback when one is given, does nothing
 * for null, and never calls dismiss itself.
 */
package com.calmeto.headline.utils;

import android.content.DialogInterface;

import com.calmeto.headline.callback.ConfirmCallback;

final class PositiveClickListener implements DialogInterface.OnClickListener {
    final ConfirmCallback callback;

    PositiveClickListener(ConfirmCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (callback != null) {
            callback.onAction();
        }
    }
}
