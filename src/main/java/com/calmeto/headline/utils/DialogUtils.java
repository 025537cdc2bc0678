/*
 * Builds, without showing, an OK/No alert dialog and a progress dialog. The two alert builders
 * differ only in their button listeners: createConfirmDialog's OK runs the callback alone, while
 * createOptionDialog's OK runs it and then dismisses. In both, No runs its callback if given and
 * otherwise dismisses.
 */
package com.calmeto.headline.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

import com.calmeto.headline.callback.CancelCallback;
import com.calmeto.headline.callback.ConfirmCallback;

public class DialogUtils {
    /**
     * 创建一个确认取消的对话框
     */
    public static Dialog createConfirmDialog(Context context, String title, String message,
                                             int drawResId, ConfirmCallback positiveListener,
                                             CancelCallback negativeListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        // A drawResId of 0 means no icon.
        if (drawResId != 0)
            builder.setIcon(drawResId);

        // context is cast to Activity for the button labels, so any other Context throws
        // ClassCastException.
        String postiveButton = ((Activity) context).getString(android.R.string.ok);
        String negativeButton = ((Activity) context).getString(android.R.string.no);

        builder.setPositiveButton(postiveButton, new PositiveClickListener(positiveListener));

        builder.setNegativeButton(negativeButton, new NegativeClickListener(negativeListener));

        // Returned unshown; the caller must call show().
        return builder.create();
    }

    /**
     * 创建一个进度旋转框
     */
    public static ProgressDialog createProgressDialog(Context context, String message) {
        ProgressDialog dialog = new ProgressDialog(context);
        // Message set, not shown.
        dialog.setMessage(message);
        return dialog;
    }

    /**
     * 创建一个选择对话框
     */
    public static Dialog createOptionDialog(Context context, String title, String message,
                                            int drawResId, ConfirmCallback positiveListener,
                                            CancelCallback negativeListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        if (drawResId != 0)
            builder.setIcon(drawResId);

        // Same cast as in createConfirmDialog: context must be an Activity.
        String postiveButton = ((Activity) context).getString(android.R.string.ok);
        String negativeButton = ((Activity) context).getString(android.R.string.no);

        builder.setPositiveButton(postiveButton,
                new PositiveDismissListener(positiveListener));

        builder.setNegativeButton(negativeButton,
                new NegativeDismissListener(negativeListener));

        return builder.create();
    }
}
