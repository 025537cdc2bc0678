/*
 * Handles the server reply to a comment or report sent from the post details screen. The action
 * code given at construction picks the branch: 1 adds the returned comment and raises the shown
 * reply count, and 2 only shows a report toast. On errors and on the other success paths, it
 * dismisses the optional progress dialog and clears the activity's sending flag.
 */
package com.calmeto.community.ui;

import android.app.Activity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.VolleyError;
import com.pellezo.librarybase.util.ObjectUtils;
import com.pellezo.librarybase.util.StringUtils;
import com.pellezo.librarybase.util.ErrorUtils;
import com.calmeto.community.api.response.CBSPostCommentResponse;
import com.calmeto.community.util.ToastUtils;
import com.calmeto.community.util.http.AuthErrorHandler;
import com.umeng.analytics.MobclickAgent;

class PostDetailsCommentCallback extends AuthErrorHandler<CBSPostCommentResponse> {
	
	final MaterialDialog dialog;
	final int action;
	final CBSCPostDetailsActivity activity;

	PostDetailsCommentCallback (CBSCPostDetailsActivity activity, Activity context, int action, MaterialDialog dialog) {
		super(context);
		this.activity = activity;
		this.action = action;
		this.dialog = dialog;
	}

	@Override
	public void onError(VolleyError error) {
		MobclickAgent.onEvent(activity, "POST_DETAIL_REPLY_FAIL");
		ErrorUtils.showError(activity, error);
		if (!ObjectUtils.isNull(dialog)) {
               this.dialog.dismiss();
		}
		activity.sending = false;
	}

	@Override
	public void onSuccess(CBSPostCommentResponse response) {
		super.onSuccess(response);
		if (response.isSuccess()) {
			// 返回的相同存在二义性:1.评论,2.举报
			if (action == 1) {
				ToastUtils.show(activity, "评论成功");
				MobclickAgent.onEvent(activity, "POST_DETAIL_REPLY_SUCCESS");
				if (response.data != null) {
					activity.addComment(response.data);
					if (activity.comments.size() > 0) {
						// The count rises only when the list is non-empty after adding. For
						// example, comment_num 4 becomes 5 and the label shows 回复(5).
						activity.post.comment_num = activity.post.comment_num + 1;
						activity.commentNumText.setText(String.format("回复(%s)", activity.post.comment_num));
						activity.commentList.setSelection(activity.commentList.getBottom());
					}
				}
			} else if (action == 2) {
				ToastUtils.show(activity, "举报成功");
				// Returning here skips resetInput, the dialog dismissal and the sending reset
				// below.
				return;
			}
			activity.resetInput();
		} else {
             if (!StringUtils.isEmpty(response.msg)) {}
		}
		if (!ObjectUtils.isNull(dialog)) {
		     this.dialog.dismiss();
		}
		activity.sending = false;
	}

}
