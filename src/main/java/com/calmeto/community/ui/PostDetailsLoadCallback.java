/*
 * Loads the post shown on the details screen. On success it stores the liked flag and the post on
 * the activity, rebinds the views, and optionally loads the first page of comments. A failed
 * response, or one with no data, shows a toast and closes the screen.
 */
package com.calmeto.community.ui;

import com.android.volley.VolleyError;
import com.pellezo.librarybase.net.listener.ResponseListener;
import com.pellezo.librarybase.util.ObjectUtils;
import com.calmeto.community.api.response.community.CBSCPostsResp;
import com.calmeto.community.util.ToastUtils;

/**
 * Post loading callback.
 */
class PostDetailsLoadCallback implements ResponseListener<CBSCPostsResp> {
    final CBSCPostDetailsActivity activity;

    PostDetailsLoadCallback(CBSCPostDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(VolleyError error) {
        ToastUtils.show(activity, "网络错误，请稍后重试");
        // Only a screen that never got its post is closed; a failed pull-to-refresh keeps it.
        if (activity.post == null) {
            activity.finish();
        }
    }

    @Override
    public void onSuccess(CBSCPostsResp response) {
        // Success with null data takes the else branch, the same as a failed response, so the
        // screen closes.
        if (response.isSuccess() && !ObjectUtils.isNull(response.data)) {
            // Both fields are assigned before bindPost is called.
            activity.isLiked = response.data.liked;
            activity.post = response.data.post;
            activity.bindPost();
            // Comments are requested here, as a refresh, only when the activity set pendingLoad;
            // this callback leaves the flag as it is.
            if (activity.pendingLoad) {
                activity.loadComments(true);
            }
        } else {
            ToastUtils.show(activity, "帖子已被删除");
            activity.finish();
        }
    }
}
