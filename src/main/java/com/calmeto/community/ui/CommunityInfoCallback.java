/*
 * On success, stores the response data in the activity's community field and calls bindCommunity
 * to redraw. Errors are only shown.
 */
package com.calmeto.community.ui;

import com.android.volley.VolleyError;
import com.pellezo.librarybase.net.listener.ResponseListener;
import com.pellezo.librarybase.util.ErrorUtils;
import com.calmeto.community.api.response.community.CBSCCommunityResp;

class CommunityInfoCallback implements ResponseListener<CBSCCommunityResp> {
	final CBSCommunityDetailsActivity activity;

	CommunityInfoCallback( CBSCommunityDetailsActivity activity ) {
		this.activity = activity;
	}

	@Override
	public void onError( VolleyError error ) {
		ErrorUtils.showError( activity, error );
	}

	@Override
	public void onSuccess( CBSCCommunityResp resp ) {
		// An unsuccessful response changes nothing and shows no message.
		if ( resp.isSuccess() ) {
			activity.community = resp.data;
			activity.bindCommunity();
		}
	}
}
