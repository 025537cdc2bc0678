/*
 * Response listener for sending a comment or a reply on CBSCPostMsgDetailActivity, chosen by
 * isReply. On success it shows a toast and clears the input. A reply also resets the activity's
 * reply target fields so the next send is a plain comment. A failed response shows the server
 * message only when it is non-empty. Network errors go to ErrorUtils.
 */
package com.calmeto.community.ui;

import android.app.Activity;

import com.android.volley.VolleyError;
import com.pellezo.librarybase.util.ErrorUtils;
import com.pellezo.librarybase.util.StringUtils;
import com.calmeto.community.StringResourceIds;
import com.calmeto.community.api.response.CBSPostCommentResponse;
import com.calmeto.community.util.ToastUtils;
import com.calmeto.community.util.http.AuthErrorHandler;

class PostCommentCallback extends AuthErrorHandler<CBSPostCommentResponse> {

    final CBSCPostMsgDetailActivity activity;

    /**
     * true when the sent text was a reply to an existing comment rather than a new top-level
     * comment.
     */
    final boolean isReply;

    PostCommentCallback(CBSCPostMsgDetailActivity activity, Activity rAct, boolean isReply) {
        super(rAct);
        this.activity = activity;
        this.isReply = isReply;
    }

    @Override
    public void onError(VolleyError error) {
        ErrorUtils.handleError(activity, error);
    }

    @Override
    public void onSuccess(CBSPostCommentResponse t) {
        if (t.isSuccess()) {
            // Restores the default hint and clears replyToId, replyContent and hasPendingLoad so
            // the next send is not treated as a reply.
            if (isReply) {
                ToastUtils.show(activity, "回复成功");
                activity.hasPendingLoad = false;
                activity.commentInput.setHint(StringResourceIds.hint_community_comment);
                activity.replyToId = null;
                activity.replyContent = "";
            } else {
                ToastUtils.show(activity, "评论成功");
            }
            // The input is cleared on every successful send, reply or not.
            activity.commentInput.setText("");
        } else {
            String msg = t.msg;
            if (!StringUtils.isEmpty(msg)) {
                ToastUtils.show(activity, msg);
            }
        }
    }

}
