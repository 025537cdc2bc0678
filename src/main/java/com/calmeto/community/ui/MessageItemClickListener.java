/*
 * Opens a screen for a tapped message, choosing the screen by the message's type, and slides it in
 * when the app is standalone.
 */
package com.calmeto.community.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.calmeto.community.api.response.community.CBSCMessage;
import com.calmeto.community.util.AppContextHolder;
import com.calmeto.community.util.IntentUtil;
import com.calmeto.community.util.TransitionUtil;

class MessageItemClickListener implements AdapterView.OnItemClickListener {
	final CBSCommunityMsgActivity activity;

	MessageItemClickListener( CBSCommunityMsgActivity activity ) {
		this.activity = activity;
	}

	@Override
	public void onItemClick( AdapterView<?> parent, View view, int position, long id ) {
		CBSCMessage message = (CBSCMessage) activity.listView.getAdapter().getItem( position );
		// A null item at this position ends the handler, and no transition runs.
		if ( message == null ) {
			return;
		}
		// Type 1 opens post details from ids: source_id as the comment id and target_id as the
		// post id, plus a flag marking that it was opened from a message.
		if ( message.type == 1 ) {
			Bundle bundle = new Bundle();
			bundle.putBoolean( "key_post_from_msg", true );
			bundle.putString( "key_community_comment_id", message.source_id );
			bundle.putString( "key_c_post_id", message.target_id );
			IntentUtil.startActivity( activity, CBSCPostDetailsActivity.class, bundle );
		}
		else if ( message.type == 2 ) {
			Bundle bundle = new Bundle();
			bundle.putSerializable( "key_community_message", message );
			IntentUtil.startActivity( activity, CBSCPostReplyDetailActivity.class, bundle );
		}
		if ( AppContextHolder.getAppContext().isStandalone() ) {
			TransitionUtil.slideFromRight( activity );
		}
	}
}
