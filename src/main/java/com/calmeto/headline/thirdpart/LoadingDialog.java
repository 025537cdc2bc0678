/*
 * Keeps at most one progress dialog open across the app through a single static reference, because
 * showing a new dialog first dismisses the old one.
 */
package com.calmeto.headline.thirdpart;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;

public class LoadingDialog {

    private static Dialog dialog ;

    private static String hexDigits = "0123456789ABCDEF";

    public final static void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }


    public final static void showDialog(Context context ,String title, String message) {
       dismissDialog();
        // An empty title becomes blank and an empty message falls back to a default loading text.
        dialog = ProgressDialog.show(context, TextUtils.isEmpty(title)?"": title,TextUtils.isEmpty(message)?"正在加载...": message);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
    }

}
