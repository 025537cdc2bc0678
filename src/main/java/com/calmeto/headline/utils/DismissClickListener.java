/*
 * Button listener that just closes its dialog; DialogHelper's message dialog uses it.
 */
package com.calmeto.headline.utils;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
