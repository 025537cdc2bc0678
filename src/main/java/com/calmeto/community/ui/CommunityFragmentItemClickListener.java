/*
 * Opens the details screen for a tapped community in the fragment's joined list.
 */
package com.calmeto.community.ui;

import android.view.View;
import android.widget.AdapterView;

import com.calmeto.community.api.response.community.CBSCCommunity;
import com.calmeto.community.util.Navigator;

class CommunityFragmentItemClickListener implements AdapterView.OnItemClickListener {
	final CBSCommunityFragment fragment;

	CommunityFragmentItemClickListener( CBSCommunityFragment fragment ) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick( AdapterView<?> parent, View view, int position, long id ) {
		// A position at or past the end of joinedCommunities is ignored instead of letting get
		// throw. A null entry is skipped as well.
		if ( fragment.joinedCommunities.size() > position ) {
			CBSCCommunity item = fragment.joinedCommunities.get( position );
			if ( item != null ) {
				Navigator.openCommunityDetails( fragment.getActivity(), item );
			}
		}
	}
}
