/*
 * Applies the result of a follow or unfollow request to the community details screen. On success
 * it updates the follow button, saves or removes the community id in preferences, records the new
 * state and reloads the community. followPending is cleared on every path.
 */
package com.calmeto.community.ui;

import com.android.volley.VolleyError;
import com.pellezo.librarybase.net.listener.ResponseListener;
import com.pellezo.librarybase.net.response.NormalResponse;
import com.pellezo.librarybase.util.ErrorUtils;
import com.calmeto.community.util.CommunityPrefs;
import com.calmeto.community.util.ToastUtils;

class FollowCommunityCallback implements ResponseListener<NormalResponse> {
	final CBSCommunityDetailsActivity activity;
	final boolean                     follow;

	FollowCommunityCallback( CBSCommunityDetailsActivity activity, boolean follow ) {
		this.activity = activity;
		this.follow = follow;
	}

	@Override
	public void onError( VolleyError error ) {
		ErrorUtils.showError( activity, error );
		activity.followPending = false;
	}

	@Override
	public void onSuccess( NormalResponse resp ) {
		if ( resp.isSuccess() ) {
			activity.followView.setSelected( follow );
			if ( follow ) {
				// Following stores the single id with false, while unfollowing removes it.
				CommunityPrefs.addCommunityId( activity.communityId, false );
			}
			else {
				CommunityPrefs.removeCommunityId( activity.communityId );
			}
			activity.followed = follow;
			activity.followView.setSelected( activity.followed );
			// The community is requested again after the follow state and stored ids have changed.
			activity.requestCommunity();
		}
		else {
			// A rejected request only shows a toast, and the button, the followed flag and the
			// stored ids stay as before.
			ToastUtils.show( activity, "关注社区失败" );
		}
		activity.followPending = false;
	}
}
