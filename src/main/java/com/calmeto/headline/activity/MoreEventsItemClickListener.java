/*
 * Opens the upcoming event tapped in the list, picking the destination screen from the event's
 * type and logging an analytics event.
 */
package com.calmeto.headline.activity;

import android.view.View;
import android.widget.AdapterView;

import com.calmeto.androidbasecore.util.StringUtils;
import com.calmeto.androidbasecore.util.log.Logger;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.db.UpComingEvent;

class MoreEventsItemClickListener implements AdapterView.OnItemClickListener  {

	final MoreEventsActivity activity;

	MoreEventsItemClickListener(MoreEventsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int location, long id) {
		// List position 1 maps to index 0 of events, and position 0 is skipped, so that row never
		// opens anything.
		int index = location - 1;
		if(location != 0 && index >= 0){
			UpComingEvent event = activity.events.get(index);
			// Events without a link are ignored.
			if (!StringUtils.isEmpty(event.getLink())) {
				Integer type = event.getType();
				// Type 2 opens news details and type 1 a special topic, each with the link as
				// newsId. A null or other type opens nothing, but the debug log still runs.
				if(type != null && type.intValue() == 2){
					NewsDetailsActivity_.intentBuilder(activity.context).extra("newsId",event.getLink()).start();
					MobclickAgent.onEvent(activity.context, "UPCOMINGEVENT_ITEM");
				}else if(type != null && type.intValue() == 1){
					SpecialTopicAdvanceActivity_.createIntent(activity.context).extra("newsId",event.getLink()).start();
					MobclickAgent.onEvent(activity.context, "UPCOMINGEVENT_ITEM");
				}
				Logger.d("touch successed");
			}
		}
	}
}
