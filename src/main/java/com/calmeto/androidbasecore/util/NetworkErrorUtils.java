/*
 * Maps a Volley request error to a Chinese toast message by testing its subclass in a fixed order,
 * with a generic message for other types and a separate one for a null error.
 */
package com.calmeto.androidbasecore.util;

import android.app.Activity;

/**
 * Des: 使用volley出现网络请求错误的报错
 */

public class NetworkErrorUtils {
    public static void showErrorToast(Activity activity, com.android.volley.VolleyError VolleyError) {
        if (VolleyError != null) {
            // Tested before NetworkError because Volley's NoConnectionError is a subclass of it;
            // moving it later would show the network message instead.
            if (VolleyError instanceof com.android.volley.NoConnectionError) {
                ToastUtils.showToast(activity, "换头像失败，换个网络试试吧...");
            } else if (VolleyError instanceof com.android.volley.AuthFailureError) {
                //身份验证的错误
                ToastUtils.showToast(activity, "HTTP的身份验证错误，请再试试");
            } else if (VolleyError instanceof com.android.volley.NetworkError) {
                //网络连接的错误
                ToastUtils.showToast(activity, "可能出现Socket关闭，服务器宕机，DNS错误等，请再试试");
            } else if (VolleyError instanceof com.android.volley.ParseError) {
                //接口返回Json的错误
                ToastUtils.showToast(activity, "接收到的JSON格式是错误的，请再试试");
            } else if (VolleyError instanceof com.android.volley.ServerError) {
                //返回状态的错误
                ToastUtils.showToast(activity, "服务器响应错误，请再试试");
            } else if (VolleyError instanceof com.android.volley.TimeoutError) {
                ToastUtils.showToast(activity, "服务器太忙啦，请再试试");
            } else {
                ToastUtils.showToast(activity, "网络出错，请再试试");
            }
        } else {
            // A null error still shows a toast rather than returning silently.
            ToastUtils.showToast(activity, "错误为空");
        }
    }
}
