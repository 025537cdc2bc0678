/*
 * Handles the result of a comment action on the reply detail screen, branching on the action code
 * given at construction. Action 0 also resets the reply target. Action 2 only shows its toast and
 * returns, while the others go on to clear the input and reload the list.
 */
package com.calmeto.community.ui;

import com.android.volley.VolleyError;
import com.pellezo.librarybase.net.listener.ResponseListener;
import com.pellezo.librarybase.util.ErrorUtils;
import com.pellezo.librarybase.util.StringUtils;
import com.calmeto.community.R;
import com.calmeto.community.api.response.CBSPostCommentResponse;
import com.calmeto.community.util.ToastUtils;

class ReplyDetailCommentCallback implements ResponseListener<CBSPostCommentResponse> {
	final CBSCPostReplyDetailActivity activity;
	final int                        action;

	ReplyDetailCommentCallback( CBSCPostReplyDetailActivity activity, int action ) {
		this.activity = activity;
		this.action = action;
	}

	@Override
	public void onError( VolleyError error ) {
		ErrorUtils.showError( activity, error );
	}

	@Override
	public void onSuccess( CBSPostCommentResponse resp ) {
		if ( resp.isSuccess() ) {
			if ( action == 0 ) {
				ToastUtils.show( activity, "回复成功" );
				activity.commentInput.setHint( R.string.hint_community_comment );
				activity.replyToId = null;
				activity.replyToUser = "";
			}
			else if ( action == 1 ) {
				ToastUtils.show( activity, "评论成功" );
			}
			else if ( action == 2 ) {
				ToastUtils.show( activity, "举报成功" );
				// Returning here leaves the input, the reply target and the list untouched for
				// action 2.
				return;
			}
			// Reached for actions 0 and 1 and for any other code, none of which show a toast.
			activity.clearInput();
			activity.listView.startRefresh();
		}
		else {
            String msg = resp.msg;
            // A failure whose msg contains "empty" gets a post-deleted toast, and other failures
            // are silent.
            if (!StringUtils.isEmpty(msg) && msg.contains("empty")){
                ToastUtils.show( activity, "帖子已被删除" );
            }
		}
	}
}
