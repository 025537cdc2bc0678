/*
 * On click, logs an analytics event and opens the user's community screen, sliding it in from the
 * right only when the app context reports standalone mode.
 */
package com.calmeto.community.ui;

import android.view.View;

import com.calmeto.community.util.AppContextHolder;
import com.calmeto.community.util.IntentUtil;
import com.calmeto.community.util.TransitionUtil;
import com.umeng.analytics.MobclickAgent;

class MyCommunityClickListener implements View.OnClickListener {
	final CBSCommunityIndexActivity activity;

	MyCommunityClickListener( CBSCommunityIndexActivity activity ) {
		this.activity = activity;
	}

	@Override
	public void onClick( View v ) {
		MobclickAgent.onEvent( activity, "COMM_HOME_CLICK_MINE" );
		IntentUtil.startActivity( activity, CBSMyCommunityActivity.class );
		if ( AppContextHolder.getAppContext().isStandalone() ) {
			TransitionUtil.slideFromRight( activity );
		}
	}
}
