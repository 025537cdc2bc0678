package com.pellezo.librarybase.util;

import android.content.Context;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.pellezo.librarybase.util.log.Logger;

/**
 * Shows a failed Volley request to the user as a short toast whose text depends on the kind of
 * error.
 */
public class ErrorUtils {

    /**
     * Shows the toast for the error. A null context shows nothing.
     */
    public static void showError(Context context, VolleyError error) {
        if (context == null) {
            return;
        }
        Toast.makeText(context, getMessage(error), Toast.LENGTH_SHORT).show();
    }

    /**
     * Logs the error, then shows it as showError does.
     */
    public static void handleError(Context context, VolleyError error) {
        Logger.error("request failed: %s", error);
        showError(context, error);
    }

    /**
     * Text for the error. Subtypes are tested before their parents (NoConnectionError extends
     * NetworkError).
     */
    private static String getMessage(VolleyError error) {
        if (error == null) {
            return "网络出错，请再试试";
        } else if (error instanceof TimeoutError) {
            return "网络请求超时，请再试试";
        } else if (error instanceof NoConnectionError) {
            return "网络连接不可用，请检查网络设置";
        } else if (error instanceof AuthFailureError) {
            return "HTTP的身份验证错误，请再试试";
        } else if (error instanceof NetworkError) {
            return "网络连接出错，请再试试";
        } else if (error instanceof ServerError) {
            return "服务器响应错误，请再试试";
        } else if (error instanceof ParseError) {
            return "接收到的数据格式错误，请再试试";
        }
        return "网络出错，请再试试";
    }
}
