/*
 * Builds dialogs for common cases: a message box with one closing button, plain and shown progress
 * dialogs, and two loading dialogs sized from the screen's pixel metrics. The loading dialogs get
 * their window size before show() is called. Methods named show... display the dialog at once,
 * while createSimpleProgressDialog leaves showing to the caller.
 */
package com.calmeto.headline.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

import com.calmeto.headline.R;
import com.calmeto.headline.views.LoadingDialog;
import com.calmeto.headline.views.LoadingProgressDialog;

public class DialogHelper {
    public static AlertDialog showMessageDialog(Context context, int message) {
        // Takes a string resource id; the only button closes the dialog through
        // DismissClickListener.
        return new AlertDialog.Builder(context)
                .setMessage(message)
                .setNegativeButton("\u786e\u8ba4",
                        new DismissClickListener())
                .show();
    }

    /**
     * 普通的进度对话框
     */
    public static ProgressDialog createSimpleProgressDialog(Context context,
                                                            String msgText) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(msgText);

        return dialog;
    }

    /**
     * 加载对话框,宽高为屏幕的60%
     */
    public static LoadingDialog showFullScreenLoading(Activity context) {
        LoadingDialog dialog = new LoadingDialog(context, R.style.LoadingDialogStyle);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Both sides are cut to int, e.g. a 1080x1920 screen gives a window 648 wide and 1152
        // high.
        int mHeight = (int) (dm.heightPixels * 0.6);
        int mWidth = (int) (dm.widthPixels * 0.6);
        lp.height = mHeight;
        lp.width = mWidth;
        window.setAttributes(lp);
        dialog.show();
        return dialog;
    }

    public static LoadingProgressDialog showLoadingDialog(Activity context, String msg) {
        LoadingProgressDialog dialog = new LoadingProgressDialog(context, msg, R.style.LoadingDialogStyle);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Height reuses the width value, so the window is square at 40% of screen width: 1080 wide
        // gives 432 by 432.
        int mWidth = (int) (dm.widthPixels * 0.4);
        lp.width = mWidth;
        lp.height = mWidth;
        window.setAttributes(lp);
        dialog.show();
        return dialog;
    }

    public static ProgressDialog showProgressDialog(Context context, String message) {
        // Empty title, indeterminate progress, shown at once.
        return ProgressDialog.show(context, "", message, true);
    }
}
