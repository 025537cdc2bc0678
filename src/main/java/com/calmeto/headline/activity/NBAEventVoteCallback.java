/*
 * Result of a vote request. Success animates the voted side's button, increments and shows its
 * count, and rescales the comparison view. Either outcome clears the activity's voting flag.
 */
package com.calmeto.headline.activity;

import com.android.volley.VolleyError;
import com.android.volley.c.a_2;
import com.android.volley.f.b;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.utils.AnimUtil;

class NBAEventVoteCallback implements a_2<b> {

	final NBAeventItemActivity activity;
	final int voteType;

	NBAEventVoteCallback(NBAeventItemActivity activity, int voteType) {
		this.activity = activity;
		this.voteType = voteType;
	}

	@Override
	public void a(b response) {
		// voteType 0 counts toward selectedTab and the back button; any other value counts toward
		// pendingTab and the more button.
		if (voteType == 0) {
			AnimUtil.play(activity.backButton);
			activity.selectedTab++;
			activity.scoreTitleView.setText(activity.selectedTab + "");
		} else {
			AnimUtil.play(activity.moreButton);
			activity.pendingTab++;
			activity.timeView.setText(activity.pendingTab + "");
		}
		activity.scalesView.setScales(activity.selectedTab, activity.pendingTab);
		activity.voting = false;
	}

	@Override
	public void a(VolleyError error) {
		Logger.d("eventdetail_error:%s", error.toString());
		activity.voting = false;
	}

}
