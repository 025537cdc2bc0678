/*
 * Receives the reply detail: stores its post id, sets the header to its floor number and hands the
 * data to loadReplies.
 */
package com.calmeto.community.ui;

import android.app.Activity;

import com.android.volley.VolleyError;
import com.pellezo.librarybase.util.ErrorUtils;
import com.calmeto.community.api.response.CBSCPostReplyDetailResponse;
import com.calmeto.community.util.ToastUtils;
import com.calmeto.community.util.http.AuthErrorHandler;

class ReplyDetailResponseCallback extends AuthErrorHandler<CBSCPostReplyDetailResponse> {

	final CBSCPostReplyDetailActivity activity;

	ReplyDetailResponseCallback( CBSCPostReplyDetailActivity activity, Activity host ) {
		super( host );
		this.activity = activity;
	}

	@Override
	public void onError( VolleyError error ) {
		ErrorUtils.showError( activity, error );
		activity.listView.stopRefresh();
	}

	@Override
	public void onSuccess( CBSCPostReplyDetailResponse resp ) {
		super.onSuccess( resp );
		if ( resp.isSuccess() && resp.data != null ) {
			activity.replyPostId = resp.data.post_id;
			// The title is the floor number followed by the floor character, so floor 3 gives
			// "3楼".
			activity.setHeaderTitle( resp.data.floor_num + "楼" );
			activity.loadReplies( resp.data );
		}
		else {
			// A failed response or missing data stops the refresh here and shows a reply-deleted
			// toast. On success the refresh is not stopped in this callback.
			activity.listView.stopRefresh();
			ToastUtils.show( activity, "该回复已被删除" );
		}
	}
}
