/*
 * Resumes a pending Weibo share after login. Success runs the share, and failure is reported to
 * the same request listener.
 */
package com.calmeto.community.util;

import android.app.Activity;

import com.calmeto.community.model.CommunityShareData;
import com.calmeto.community.weibo.LoginCallback;
import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.net.RequestListener;

final class ShareCallback implements LoginCallback {

    final Activity activity;
    final CommunityShareData content;
    final RequestListener listener;

    ShareCallback(Activity activity, CommunityShareData content, RequestListener listener) {
        this.activity = activity;
        this.content = content;
        this.listener = listener;
    }

    @Override
    public void onSuccess(String msg) {
        ShareDialogHelper.performShare(activity, content, listener);
    }

    @Override
    public void onError(WeiboException e) {
        // The original exception is not passed on; the listener always receives a new
        // WeiboException with the message "-1".
        listener.onWeiboException(new WeiboException("-1"));
    }
}
