/*
 * Shows the share sheet and posts shares to Weibo. share checks for a stored login. Without one it
 * starts authorization, and the ShareCallback inside the auth callback calls performShare once
 * login succeeds. Both paths end in the same asynchronous status update reported to the listener.
 */
package com.calmeto.community.util;

import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

import com.calmeto.community.model.CommunityShareData;
import com.calmeto.community.weibo.WeiboAuthCallback;
import com.calmeto.community.weibo.WeiboLogin;
import com.sina.weibo.sdk.net.AsyncWeiboRunner;
import com.sina.weibo.sdk.net.RequestListener;
import com.sina.weibo.sdk.net.WeiboParameters;

/**
 * 分享帮助类
 */
public class ShareDialogHelper {

    /**
     * Status update endpoint that performShare POSTs to.
     */
    static final String WEIBO_UPDATE_URL = "https://api.weibo.com/2/statuses/update.json";

    public static Dialog createShareDialog(Activity activity, CommunityShareData data) {
        Dialog dialog = new com.calmeto.community.widget.ShareDialog(activity, com.calmeto.community.StyleRes.ShareDialogStyle, data);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setWindowAnimations(com.calmeto.community.StyleRes.ShareDialog_animstyle);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        // Offsets the window by the full display height and sets its width to the display's pixel
        // width; setAttributes then applies both.
        lp.y = activity.getWindowManager().getDefaultDisplay().getHeight();
        WindowManager wm = activity.getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        lp.width = dm.widthPixels;
        dialogWindow.setAttributes(lp);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    public static void share(final Activity activity, final CommunityShareData content, RequestListener listener) {
        if (!WeiboLogin.isLoggedIn(activity)) {
            // listener is kept for the post that follows login, or it receives the error if
            // authorization fails.
            WeiboLogin.authorize(activity, new WeiboAuthCallback(activity, new ShareCallback(activity, content, listener)));
        } else {
            performShare(activity, content, listener);
        }
    }

    /**
     * Posts the share as a Weibo status, "title url", with the stored Weibo token; listener gets
     * the outcome.
     */
    static void performShare(Activity activity, CommunityShareData content, RequestListener listener) {
        WeiboParameters params = new WeiboParameters(WeiboLogin.APP_KEY);
        params.put("access_token", WeiboLogin.getToken(activity).getToken());
        params.put("status", content.title + " " + content.url);
        new AsyncWeiboRunner(activity).requestAsync(WEIBO_UPDATE_URL, params, "POST", listener);
    }
}
