/*
 * Handles the response to liking a post. On success it selects the like icon and reloads both the
 * post and the first page of comments. A failed response shows a toast, and a network error is
 * only logged.
 */
package com.calmeto.community.ui;

import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.pellezo.librarybase.net.listener.ResponseListener;
import com.pellezo.librarybase.net.response.NormalResponse;
import com.pellezo.librarybase.util.log.Logger;
import com.calmeto.community.util.ToastUtils;

class PostLikeCallback implements ResponseListener<NormalResponse> {
    final CBSCPostDetailsActivity activity;

    PostLikeCallback(CBSCPostDetailsActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onError(VolleyError error) {
        // Network errors show nothing to the user; a message is logged only when it is non-empty.
        if (!TextUtils.isEmpty(error.getMessage())) {
            Logger.error(error.getMessage());
        }
    }

    @Override
    public void onSuccess(NormalResponse response) {
        if (response.isSuccess()) {
            // The icon is selected at once. fetchPost and loadComments(true) then refresh the
            // counts and the comments from the server.
            activity.likeImage.setSelected(true);
            activity.fetchPost();
            activity.loadComments(true);
        } else {
            ToastUtils.show(activity, "点赞失败");
        }
    }
}
