/*
 * Delivers a page of community posts to the details activity. It keeps, per request, whether the
 * request was a refresh and which load-more mode it used.
 */
package com.calmeto.community.ui;

import com.android.volley.VolleyError;
import com.pellezo.librarybase.net.listener.ResponseListener;
import com.pellezo.librarybase.util.ErrorUtils;
import com.calmeto.community.api.response.community.CBSCPostListResp;

class CommunityPostListCallback implements ResponseListener<CBSCPostListResp> {
	final CBSCommunityDetailsActivity activity;
	final boolean                     refresh, loadMore;

	CommunityPostListCallback( CBSCommunityDetailsActivity activity, boolean refresh, boolean loadMore ) {
		this.activity = activity;
		this.refresh = refresh;
		this.loadMore = loadMore;
	}

	@Override
	public void onError( VolleyError error ) {
		// Both callbacks end with setListRefreshing(refresh), so the list's loading state is reset
		// whether the request fails or succeeds.
		activity.setListRefreshing( refresh );
		ErrorUtils.showError( activity, error );
	}

	@Override
	public void onSuccess( CBSCPostListResp resp ) {
		if ( resp.isSuccess() ) {
			// Posts are shown only for a successful response, with both flags forwarded to
			// showPosts.
			activity.showPosts( resp.data, refresh, loadMore );
		}
		activity.setListRefreshing( refresh );
	}
}
