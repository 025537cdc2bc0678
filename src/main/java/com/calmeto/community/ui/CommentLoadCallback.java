package com.calmeto.community.ui;

import android.app.Activity;

import com.android.volley.VolleyError;
import com.pellezo.librarybase.util.ErrorUtils;
import com.calmeto.community.api.response.community.CBSCCommentResp;
import com.calmeto.community.util.http.AuthErrorHandler;

/**
 * finishLoading runs after every response, success or error, so the list indicator always stops.
 * Comments are only handed over when isSuccess is true.
 */
class CommentLoadCallback extends AuthErrorHandler<CBSCCommentResp> {
    
    final CBSCPostMsgDetailActivity activity2;
    final boolean refresh;
    
    CommentLoadCallback(CBSCPostMsgDetailActivity activity, Activity rAct, boolean refresh) {
        super(rAct);
        activity2 = activity;
        this.refresh = refresh;
    }

    @Override
    public void onError(VolleyError error) {
        ErrorUtils.handleError(activity2, error);
        activity2.finishLoading(refresh);
    }

    @Override
    public void onSuccess(CBSCCommentResp t) {
        if (t.isSuccess())
            activity2.onCommentsLoaded(refresh, t.data);
        activity2.finishLoading(refresh);
    }
    
}
