/*
 * Opens the post details screen for a tapped post in the community details list, passing the post
 * along and starting that screen for a result.
 */
package com.calmeto.community.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.calmeto.community.api.response.community.CBSCPost;
import com.calmeto.community.util.AppContextHolder;
import com.calmeto.community.util.IntentUtil;
import com.calmeto.community.util.TransitionUtil;
import com.umeng.analytics.MobclickAgent;

class CommunityDetailItemClickListener implements AdapterView.OnItemClickListener {
	final CBSCommunityDetailsActivity activity;

	CommunityDetailItemClickListener( CBSCommunityDetailsActivity activity ) {
		this.activity = activity;
	}

	@Override
	public void onItemClick( AdapterView<?> parent, View view, int position, long id ) {
		CBSCPost item = (CBSCPost) activity.listView.getAdapter().getItem( position );
		// A null item at this position ends the handler before the analytics event or any
		// navigation.
		if ( item == null ) {
			return;
		}

		MobclickAgent.onEvent( activity, "COMM_DETAIL_SELECTED_ITEM" );
		Bundle bundle = new Bundle();
		bundle.putSerializable( "key_c_post_info", item );
		// The post goes in as a serializable extra under key_c_post_info, and request code 19
		// routes the result back to the details activity.
		IntentUtil.startActivityForResult( activity, CBSCPostDetailsActivity.class, bundle, 19 );
		// The slide-in transition runs only when the app context reports standalone mode.
		if ( AppContextHolder.getAppContext().isStandalone() ) {
			TransitionUtil.slideFromRight( activity );
		}
	}
}
