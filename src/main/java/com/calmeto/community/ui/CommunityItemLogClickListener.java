/*
 * Opens community details for a tapped row of the list given at construction, logging the item as
 * JSON first.
 */
package com.calmeto.community.ui;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.google.gson.Gson;
import com.calmeto.community.api.response.community.CBSCCommunity;
import com.calmeto.community.util.Navigator;

import java.util.List;

class CommunityItemLogClickListener implements AdapterView.OnItemClickListener {
	final CBSCommunityFragment fragment;
	/**
	 * The list is held raw. Each element is cast to CBSCCommunity on click, so an element of
	 * another type would throw ClassCastException.
	 */
	final List communities;

	CommunityItemLogClickListener( CBSCommunityFragment fragment, List communities ) {
		this.fragment = fragment;
		this.communities = communities;
	}

	@Override
	public void onItemClick( AdapterView<?> parent, View view, int position, long id ) {
		// Positions at or beyond the list size are ignored. The item is logged even when it is
		// null, which Gson writes as null, and only then is it checked.
		if ( communities.size() > position ) {
			CBSCCommunity item = (CBSCCommunity) communities.get( position );
			Log.i( "CBSCommunityFragment", "json-->" + new Gson().toJson( item ) );
			if ( item != null ) {
				Navigator.openCommunityDetails( fragment.getActivity(), item );
			}
		}
	}
}
