/*
 * Opens community details for a tapped recommended community, logging an analytics event.
 */
package com.calmeto.community.ui;

import android.view.View;
import android.widget.AdapterView;

import com.calmeto.community.api.response.community.CBSCCommunity;
import com.calmeto.community.util.Navigator;
import com.umeng.analytics.MobclickAgent;

class CommunityListItemClickListener implements AdapterView.OnItemClickListener {
	final CBSCommunityFragment fragment;

	CommunityListItemClickListener( CBSCommunityFragment fragment ) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick( AdapterView<?> parent, View view, int position, long id ) {
		// The event is logged once the position is within recommendCommunities, even if the entry
		// there is null and no screen opens.
		if ( fragment.recommendCommunities.size() > position ) {
			MobclickAgent.onEvent( fragment.getActivity(), "COMM_LIST_SELECTED_ITEM" );
			CBSCCommunity item = fragment.recommendCommunities.get( position );
			if ( item != null ) {
				Navigator.openCommunityDetails( fragment.getActivity(), item );
			}
		}
	}
}
