/*
 * Handles the reply to a vote sent from the basketball event page. On success it pulses the voted
 * side's button, adds one to that side's count, shows the new count and redraws the scales. Both
 * callbacks clear the activity's vote flag, so it is reset whether the request succeeds, is
 * refused or fails.
 */
package com.calmeto.headline.activity;

import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.utils.DisplayUtils;

class BBEventVoteListener
    implements com.android.volley.c.a_2<com.android.volley.f.b>
{

    @Override
    public void a(com.android.volley.f.b response)
    {
        // A reply that arrives but reports no success changes no count and only clears the flag.
        if(response.isSuccess())
        {
            if(type == 0)
            {
                DisplayUtils.playPulseAnimation(activity.hostVoteButton);
                activity.unusedIndex++;
                activity.hostLikesView.setText("" + activity.unusedIndex);
            } else
            {
                DisplayUtils.playPulseAnimation(activity.awayVoteButton);
                activity.unusedFlag++;
                activity.awayLikesView.setText("" + activity.unusedFlag);
            }
            // Both totals are passed in, so the scales are drawn from the side just raised and the
            // unchanged side together.
            activity.scalesView.setScales(activity.unusedIndex, activity.unusedFlag);
        }
        activity.vote = false;
    }

    @Override
    public void a(com.android.volley.VolleyError error)
    {
        Logger.log("eventdetail_error:%s", error.toString());
        activity.vote = false;
    }

    final BBEventItemActivity activity;
    // 0 counts the vote for the home side, anything else for the away side
    final int type;

    BBEventVoteListener(BBEventItemActivity activity, int i)
    {
        this.activity = activity;
        type = i;
    }
}
