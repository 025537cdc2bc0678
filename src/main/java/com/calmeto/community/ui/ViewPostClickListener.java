/*
 * Opens the full post that the current reply belongs to, using the message's post_id.
 */
package com.calmeto.community.ui;

import android.os.Bundle;
import android.view.View;

import com.calmeto.community.util.AppContextHolder;
import com.calmeto.community.util.ClickThrottle;
import com.calmeto.community.util.IntentUtil;
import com.calmeto.community.util.TransitionUtil;

class ViewPostClickListener implements View.OnClickListener {
	final CBSCPostReplyDetailActivity activity;

	ViewPostClickListener( CBSCPostReplyDetailActivity activity ) {
		this.activity = activity;
	}

	@Override
	public void onClick( View v ) {
		// Clicks that ClickThrottle reports as too fast are dropped, so rapid taps do not start
		// the post screen more than once.
		if ( ClickThrottle.isFastClick() ) {
			return;
		}

		Bundle bundle = new Bundle();
		bundle.putString( "key_c_post_id", activity.message.post_id );
		IntentUtil.startActivity( activity, CBSCPostDetailsActivity.class, bundle );
		// The slide transition runs only in standalone mode.
		if ( AppContextHolder.getAppContext().isStandalone() ) {
			TransitionUtil.slideFromRight( activity );
		}
	}
}
