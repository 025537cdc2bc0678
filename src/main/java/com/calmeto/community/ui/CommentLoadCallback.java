/*
 * Response listener for a comment-list load on CBSCPostMsgDetailActivity, carrying whether the
 * load was a refresh. Comments are passed on only when the response reports success. Both the
 * error and success paths call finishLoading with the same flag, so the loading indicator ends
 * either way.
 */
package com.calmeto.community.ui;

import android.app.Activity;

import com.android.volley.VolleyError;
import com.pellezo.librarybase.util.ErrorUtils;
import com.calmeto.community.api.response.community.CBSCCommentResp;
import com.calmeto.community.util.http.AuthErrorHandler;

class CommentLoadCallback extends AuthErrorHandler<CBSCCommentResp> {
    
    final CBSCPostMsgDetailActivity activity;
    final boolean refresh;
    
    CommentLoadCallback(CBSCPostMsgDetailActivity activity, Activity rAct, boolean refresh) {
        super(rAct);
        this.activity = activity;
        this.refresh = refresh;
    }

    @Override
    public void onError(VolleyError error) {
        ErrorUtils.handleError(activity, error);
        activity.finishLoading(refresh);
    }

    @Override
    public void onSuccess(CBSCCommentResp t) {
        // A response that reports failure is dropped with no message; only finishLoading runs.
        if (t.isSuccess())
            activity.onCommentsLoaded(refresh, t.data);
        activity.finishLoading(refresh);
    }
    
}
