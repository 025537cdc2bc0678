/*
 * Shows toasts from text or a string resource, defaulting to the short duration; the show methods
 * just forward to showToast.
 */
package com.calmeto.androidbasecore.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    public static void showToast(Context context, int resId) {
        // The resource id is resolved through the context's resources, so the context must not be
        // null here.
        showToast(context, context.getResources().getText(resId), Toast.LENGTH_SHORT);
    }

    public static void showToast(Context context, CharSequence text) {
        showToast(context, text, Toast.LENGTH_SHORT);
    }

    public static void showToast(Context context, CharSequence text, int duration) {
        Toast.makeText(context, text, duration).show();
    }

    /**
     * Same as showToast; the headline screens call it under this name.
     */
    public static void show(Context context, CharSequence text) {
        showToast(context, text);
    }

    public static void show(Context context, int resId) {
        showToast(context, resId);
    }
}
