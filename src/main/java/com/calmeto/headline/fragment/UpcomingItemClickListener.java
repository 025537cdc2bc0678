/*
 * Opens an upcoming event when its row is tapped. Events with no link, or not currently in
 * progress, open the generic event screen; a live event with a link opens news details for type 2
 * or a special topic for type 1, and each of those two is logged to analytics.
 */
package com.calmeto.headline.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.calmeto.androidbasecore.util.StringUtils;
import com.calmeto.androidbasecore.util.TimeUtils;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.activity.EventItemActivity_;
import com.calmeto.headline.activity.NewsDetailsActivity_;
import com.calmeto.headline.activity.SpecialTopicAdvanceActivity_;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.db.UpComingEvent;

class UpcomingItemClickListener implements AdapterView.OnItemClickListener {
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The list has a header at position 0, so tapped position 3 maps to `events` index 2.
        int realPosition = position - 1;

        // position == 0 is header
        if (position == 0 || realPosition < 0) {
            return;
        }
        // `realPosition` must be below `events.size()`.
        UpComingEvent event = this.fragment.events.get(realPosition);

        // is live now?
        boolean isInProgress = TimeUtils.isPast(event.start_time_date.longValue(), 300 * 1000L)
                && !TimeUtils.isPast(event.end_time_date.longValue());

        // no link or the event is not in progress
        if (StringUtils.isEmpty(event.getLink()) || !isInProgress) {
            EventItemActivity_.intentBuilder(fragment.getActivity()).start();
            return;
        }

        // on event is started
        Integer type = event.getType();
        // A null type, or any type other than 1 or 2, opens nothing and only reaches the log line.
        if (type != null && type.intValue() == 2) {
            // jump to news details
            NewsDetailsActivity_.intentBuilder(this.fragment.getActivity()).extra("newsId", event.getLink()).start();
            MobclickAgent.onEvent(this.fragment.getActivity(), "UPCOMINGEVENT_ITEM");

        } else if (type != null && type.intValue() == 1) {
            // jump to special
            SpecialTopicAdvanceActivity_.createIntent(this.fragment.getActivity()).extra("newsId", event.getLink()).start();
            MobclickAgent.onEvent(this.fragment.getActivity(), "UPCOMINGEVENT_ITEM");
        }

        Logger.d("touch successed");
    }

    final UpcomingEventFragment	fragment;

    UpcomingItemClickListener(UpcomingEventFragment eventFragment) {
        this.fragment = eventFragment;
    }
}
