package com.calmeto.headline.activity;

import com.android.volley.VolleyError;
import com.android.volley.c.a_2;
import com.android.volley.f.b;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.utils.DisplayUtils;

/**
 * Applies the outcome of a vote on one side of the event. position 0 means the left button and any
 * other value the right.
 */
class EventVoteCallback implements a_2<b> {

	final EventItemActivity activity;
	final int position;

	EventVoteCallback(EventItemActivity act, int i) {
		activity = act;
		position = i;
	}

	@Override
	public void a(b response) {
		// On success the chosen side's count goes up by one and the scales are redrawn. For
		// example, left 12 and right 5 become 13 against 5 after a left vote.
		if (response.isSuccess()) {
			if (position == 0) {
				DisplayUtils.playPulseAnimation(activity.leftButton);
				activity.leftVoteCount++;
				activity.leftVoteText.setText(""
						+ activity.leftVoteCount);

			} else {
				DisplayUtils.playPulseAnimation(activity.rightButton);
				activity.rightVoteCount++;
				activity.rightVoteText.setText(""
						+ activity.rightVoteCount);
			}

			activity.scalesView.setScales(activity.leftVoteCount,
					activity.rightVoteCount);

		}
		// hasVoted is cleared on success, on a failed status and on error alike, so another vote
		// can be sent in every case.
		activity.hasVoted = false;
	}

	@Override
	public void a(VolleyError error) {
		Logger.log("eventdetail_error:%s", error.toString());
		activity.hasVoted = false;
	}

}
