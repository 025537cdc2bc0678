/*
 * Handles the result of sending a reply on the details screen. On success it shows a toast and
 * logs an analytics event. It resets the reply state, adds the returned reply under
 * activity.replyFloor, and clears the input. A failed response shows the server's message if there
 * is one. Every outcome clears activity.sending so another reply can be sent.
 */
package com.calmeto.community.ui;

import com.android.volley.VolleyError;
import com.pellezo.librarybase.net.listener.ResponseListener;
import com.pellezo.librarybase.util.ErrorUtils;
import com.pellezo.librarybase.util.StringUtils;
import com.calmeto.community.api.response.CBSPostReplyResponse;
import com.calmeto.community.util.ToastUtils;
import com.umeng.analytics.MobclickAgent;

class PostDetailsReplyCallback implements ResponseListener<CBSPostReplyResponse> {
    final CBSCPostDetailsActivity activity;

    PostDetailsReplyCallback(CBSCPostDetailsActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onError(VolleyError error) {
        MobclickAgent.onEvent(activity, "POST_DETAIL_REPLY_FAIL");
        ErrorUtils.showError(activity, error);
        // Cleared on network errors too; otherwise no further reply could be sent.
        activity.sending = false;
    }

    @Override
    public void onSuccess(CBSPostReplyResponse response) {
        if (response.isSuccess()) {
            ToastUtils.show(activity, "回复成功");
            MobclickAgent.onEvent(activity, "POST_DETAIL_REPLY_SUCCESS");

            activity.resetReplyState();

            // The reply is inserted locally only when the server returned it. Otherwise the input
            // is still reset.
            if (response.data != null) {
                activity.addReplyToComment(response.data, activity.replyFloor);
            }
            activity.resetInput();
        } else {
            String msg = response.msg;
            // An empty server message shows nothing, so the failure stays silent.
            if (!StringUtils.isEmpty(msg)) {
                ToastUtils.show(activity, msg);
            }
        }
        activity.sending = false;
    }
}
