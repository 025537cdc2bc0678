/*
 * On a successful community list response, marks communities as read in preferences and stores the
 * returned community ids. Errors are ignored.
 */
package com.calmeto.community.ui;

import com.android.volley.VolleyError;
import com.pellezo.librarybase.net.listener.ResponseListener;
import com.pellezo.librarybase.util.CollectionUtil;
import com.calmeto.community.api.response.community.CBSCCommunity;
import com.calmeto.community.api.response.community.CBSCCommunityListResp;
import com.calmeto.community.util.CommunityPrefs;

class CommunityListCallback implements ResponseListener<CBSCCommunityListResp> {
	final CBSCommunityDetailsActivity activity;

	CommunityListCallback( CBSCommunityDetailsActivity activity ) {
		this.activity = activity;
	}

	@Override
	public void onError( VolleyError error ) {

	}

	@Override
	public void onSuccess( CBSCCommunityListResp res ) {
		if ( res.isSuccess() ) {
			CommunityPrefs.markCommunityRead();
			// Stores the joined community ids as a comma-separated list
			StringBuilder ids = new StringBuilder();
			// Each id is followed by a comma, so ids 5 and 8 give "5,8,". An empty or missing list
			// gives an empty string.
			if ( !CollectionUtil.isEmpty( res.data ) ) {
				for ( CBSCCommunity c : res.data ) {
					ids.append( c.id ).append( "," );
				}
			}
			// The whole id string goes to addCommunityId with true, whereas the single-id call on
			// follow passes false.
			CommunityPrefs.addCommunityId( ids.toString(), true );
		}

	}
}
