/*
 * Response listener for sending a reply on CBSCPostMsgDetailActivity. On success it shows a toast,
 * clears the reply target and empties the input. It resets hasPendingLoad, restores the default
 * comment hint and nulls replyToId, the same steps as the reply branch of PostCommentCallback. A
 * failed response shows the server message only when it is non-empty; network errors go to
 * ErrorUtils.
 */
package com.calmeto.community.ui;

import com.android.volley.VolleyError;
import com.pellezo.librarybase.util.ErrorUtils;
import com.pellezo.librarybase.util.StringUtils;
import com.pellezo.librarybase.net.listener.ResponseListener;
import com.calmeto.community.StringResourceIds;
import com.calmeto.community.api.response.CBSPostReplyResponse;
import com.calmeto.community.util.ToastUtils;

class ReplyCallback implements ResponseListener<CBSPostReplyResponse> {

    final CBSCPostMsgDetailActivity activity;

    ReplyCallback(CBSCPostMsgDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(VolleyError error) {
        ErrorUtils.handleError(activity, error);
    }

    @Override
    public void onSuccess(CBSPostReplyResponse t) {
        if (t.isSuccess()) {
            ToastUtils.show(activity, "回复成功");
            // These resets return the screen to plain-comment mode, so the next send has no reply
            // target.
            activity.hasPendingLoad = false;
            activity.commentInput.setHint(StringResourceIds.hint_community_comment);
            activity.replyToId = null;
            activity.replyContent = "";
            activity.commentInput.setText("");
        } else {
            String msg = t.msg;
            if (!StringUtils.isEmpty(msg)) {
                ToastUtils.show(activity, msg);
            }
        }
    }

}
