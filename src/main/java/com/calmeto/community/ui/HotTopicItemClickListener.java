/*
 * Opens the post details screen for a tapped hot topic. It logs an analytics event and passes the
 * post under key_c_post_info with request code 19.
 */
package com.calmeto.community.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.calmeto.community.api.response.community.CBSCPost;
import com.calmeto.community.util.IntentUtil;
import com.umeng.analytics.MobclickAgent;

class HotTopicItemClickListener implements AdapterView.OnItemClickListener {
	final CBSHotTopicFragment fragment;

	HotTopicItemClickListener( CBSHotTopicFragment fragment ) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick( AdapterView<?> parent, View view, int position, long id ) {
		MobclickAgent.onEvent( fragment.getActivity(), "HOT_POST_SELECTED_ITEM" );
		// The post is taken from the list view's adapter by position and cast to CBSCPost.
		CBSCPost post = (CBSCPost) fragment.listView.getAdapter().getItem( position );
		Bundle bundle = new Bundle();
		bundle.putSerializable( "key_c_post_info", post );
		// The result goes back to the fragment's host activity, because that activity is the one
		// starting the screen for a result.
		IntentUtil.startActivityForResult( fragment.getActivity(), CBSCPostDetailsActivity.class, bundle, 19 );
	}
}
