package com.calmeto.community.ui;

import android.app.Activity;

import com.android.volley.VolleyError;
import com.pellezo.librarybase.util.ErrorUtils;
import com.pellezo.librarybase.util.StringUtils;
import com.calmeto.community.StringResourceIds;
import com.calmeto.community.api.response.CBSPostCommentResponse;
import com.calmeto.community.util.ToastUtils;
import com.calmeto.community.util.http.AuthErrorHandler;

/**
 * Shared by comments and replies. isReply picks the toast and decides whether the reply state is
 * reset; the input is cleared on success either way.
 */
class PostCommentCallback extends AuthErrorHandler<CBSPostCommentResponse> {

    final CBSCPostMsgDetailActivity activity3;

    final boolean isReply;

    PostCommentCallback(CBSCPostMsgDetailActivity activity, Activity rAct, boolean isReply) {
        super(rAct);
        activity3 = activity;
        this.isReply = isReply;
    }

    @Override
    public void onError(VolleyError error) {
        ErrorUtils.handleError(activity3, error);
    }

    /**
     * On failure only a non-empty server msg is shown. Nothing else changes, so the typed text
     * stays in the input.
     */
    @Override
    public void onSuccess(CBSPostCommentResponse t) {
        if (t.isSuccess()) {
            if (isReply) {
                ToastUtils.show(activity3, "回复成功");
                activity3.hasPendingLoad = false;
                activity3.commentInput.setHint(StringResourceIds.hint_community_comment);
                activity3.replyToId = null;
                activity3.replyContent = "";
            } else {
                ToastUtils.show(activity3, "评论成功");
            }
            activity3.commentInput.setText("");
        } else {
            String msg = t.msg;
            if (!StringUtils.isEmpty(msg)) {
                ToastUtils.show(activity3, msg);
            }
        }
    }

}
