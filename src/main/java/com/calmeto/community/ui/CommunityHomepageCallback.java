/*
 * Handles the community homepage response by refilling the fragment's joined and recommended
 * lists, showing or hiding their sections, rendering categories and ending the pull refresh. Each
 * callback first checks that the fragment is still added, since a response can arrive after it has
 * been detached, when getActivity returns null and its views should not be touched.
 */
package com.calmeto.community.ui;

import android.app.Activity;
import android.view.View;

import com.android.volley.VolleyError;
import com.pellezo.librarybase.util.CollectionUtil;
import com.pellezo.librarybase.util.ErrorUtils;
import com.calmeto.community.R;
import com.calmeto.community.api.response.community.CBSCCommunityHomepageResp;
import com.calmeto.community.util.CommunityPrefs;
import com.calmeto.community.util.UserStateUtil;
import com.calmeto.community.util.http.AuthErrorHandler;

class CommunityHomepageCallback extends AuthErrorHandler<CBSCCommunityHomepageResp> {

	final CBSCommunityFragment fragment;

	CommunityHomepageCallback( CBSCommunityFragment fragment, Activity host ) {
		super( host );
		this.fragment = fragment;
	}

	@Override
	public void onError( VolleyError error ) {
		if ( !fragment.isAdded() ) {
			return;
		}
		// The refresh indicator is stopped on the error path as well as the success path.
		fragment.scrollView.stopRefresh();
		ErrorUtils.showError( fragment.getActivity(), error );
	}

	@Override
	public void onSuccess( CBSCCommunityHomepageResp resp ) {
		if ( !fragment.isAdded() ) {
			return;
		}
		// super.onSuccess runs before the isSuccess check, so the auth handler sees every
		// response, including failed ones.
		super.onSuccess( resp );
		if ( resp.isSuccess() ) {
			// Both lists are cleared before refilling, so a refresh replaces their contents rather
			// than appending. A section whose data is empty is hidden.
			fragment.joinedCommunities.clear();
			fragment.recommendCommunities.clear();
			// Joined communities are shown only when the response has some and the user is logged
			// in. Their ids are also saved to preferences, and the title is formatted with the
			// joined count; for example, three communities put 3 into the label's placeholder.
			if ( !CollectionUtil.isEmpty( resp.data.my_communities ) && UserStateUtil.getInstance().isLogin() ) {
				fragment.joinedCommunities.addAll( resp.data.my_communities );
				fragment.renderJoined();
				CommunityPrefs.saveCommunityIds( resp.data.my_communities );
				fragment.myCommunityLayout.setVisibility( View.VISIBLE );
				fragment.joinedTitle.setText( String.format( fragment.getString( R.string.label_joined_community ), fragment.joinedCommunities.size() ) );
			}
			else {
				fragment.myCommunityLayout.setVisibility( View.GONE );
			}

			if ( !CollectionUtil.isEmpty( resp.data.recommands ) ) {
				fragment.recommendCommunities.addAll( resp.data.recommands );
				fragment.recommendAdapter.replaceItems( fragment.recommendCommunities );
				fragment.recommendLayout.setVisibility( View.VISIBLE );
			}
			else {
				fragment.recommendLayout.setVisibility( View.GONE );
			}

			// Categories are re-rendered only when present. An empty list leaves the existing
			// category views unchanged.
			if ( !CollectionUtil.isEmpty( resp.data.categories ) ) {
				fragment.renderCategories( resp.data.categories );
			}
		}
		// Runs whether or not resp.isSuccess is true, so the pull indicator ends once any response
		// reaches an added fragment.
		fragment.scrollView.stopRefresh();
	}
}
