/*
 * Finishes a reply sent from the reply detail screen. Success shows a toast, resets the input back
 * to a plain comment and reloads the list. A failure whose msg contains "empty" shows a
 * post-deleted toast, and other failures show nothing.
 */
package com.calmeto.community.ui;

import com.android.volley.VolleyError;
import com.pellezo.librarybase.net.listener.ResponseListener;
import com.pellezo.librarybase.util.ErrorUtils;
import com.pellezo.librarybase.util.StringUtils;
import com.calmeto.community.R;
import com.calmeto.community.api.response.CBSPostReplyResponse;
import com.calmeto.community.util.ToastUtils;

class PostReplyCallback implements ResponseListener<CBSPostReplyResponse> {
	final CBSCPostReplyDetailActivity activity;

	PostReplyCallback( CBSCPostReplyDetailActivity activity ) {
		this.activity = activity;
	}

	@Override
	public void onError( VolleyError error ) {
		ErrorUtils.showError( activity, error );
	}

	@Override
	public void onSuccess( CBSPostReplyResponse resp ) {
		if ( resp.isSuccess() ) {
			ToastUtils.show( activity, "回复成功" );
			activity.commentInput.setHint( R.string.hint_community_comment );
			// Clearing replyToId and replyToUser together with the hint means the next input no
			// longer targets that user.
			activity.replyToId = null;
			activity.replyToUser = "";
			activity.clearInput();
			// The list is refreshed only after the input has been cleared.
			activity.listView.startRefresh();
		}
		else {
            String msg = resp.msg;
            if (!StringUtils.isEmpty(msg) && msg.contains("empty")){
                ToastUtils.show( activity, "帖子已被删除" );
            }
		}
	}
}
