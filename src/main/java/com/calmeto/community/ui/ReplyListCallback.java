/*
 * Loads the replies of one comment and shows that comment alone in the reply detail list.
 */
package com.calmeto.community.ui;

import android.app.Activity;

import com.android.volley.VolleyError;
import com.pellezo.librarybase.util.ErrorUtils;
import com.calmeto.community.api.response.community.CBSCComment;
import com.calmeto.community.api.response.community.CBSCReplyListResp;
import com.calmeto.community.util.http.AuthErrorHandler;

class ReplyListCallback extends AuthErrorHandler<CBSCReplyListResp> {

	final CBSCPostReplyDetailActivity activity;
	final CBSCComment                 comment;

	ReplyListCallback( CBSCPostReplyDetailActivity activity, Activity host, CBSCComment comment ) {
		super( host );
		this.activity = activity;
		this.comment = comment;
	}

	@Override
	public void onError( VolleyError error ) {
		ErrorUtils.showError( activity, error );
		activity.listView.stopRefresh();
	}

	@Override
	public void onSuccess( CBSCReplyListResp resp ) {
		// The refresh stops first, before the auth check and the success test, so it ends for
		// failed responses too.
		activity.listView.stopRefresh();
		super.onSuccess( resp );
		if ( resp.isSuccess() ) {
			// The replies are attached to the comment held since construction, and the list is
			// reset to contain only that comment.
			comment.replies = resp.data;
			activity.comments.clear();
			activity.comments.add( comment );
			activity.adapter.replaceItems( activity.comments );
		}
	}
}
