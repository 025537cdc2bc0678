/*
 * Receives the result of an event-detail request and writes it into BBEventItemActivity's fields,
 * views and local database. On error it resets the stored room id to 0 and shows a load-failure
 * toast. Before that toast it either posts a ContestLoadedEvent on the app event bus or, when the
 * screen was opened from a push or the splash screen, calls goBack. On success it fills
 * eventDetail from the response and replaces the cached row for that contest. It ends with the
 * same split between posting the event and applying the response directly.
 */
package com.calmeto.headline.activity;

import android.view.View;

import com.google.gson.Gson;
import com.calmeto.androidbasecore.util.CollectionUtils;
import com.calmeto.androidbasecore.util.ObjectUtils;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.db.EventDetailDataHelper;
import com.calmeto.headline.event.ContestLoadedEvent;
import com.calmeto.headline.model.EventDetailResponse;
import com.calmeto.headline.utils.PreferenceUtils;
import com.calmeto.androidbasecore.util.ToastUtils;

class EventDetailCallback implements com.android.volley.c.a_2<EventDetailResponse>{

	final BBEventItemActivity activity;
	final long eventId;
	EventDetailCallback(BBEventItemActivity _activity, long _eventId) {
		activity = _activity;
		eventId = _eventId;
	}
	

	@Override
	public void a(com.android.volley.VolleyError error) {
		Logger.log("eventdetail_error:%s",error.toString());
		// Writing 0 means a failed load leaves 0 in preferences, not the room id of an earlier
		// contest.
		PreferenceUtils.putInt("roomId", 0);
		if (!activity.fromPush && !activity.fromSplash) {
			final ContestLoadedEvent event = new ContestLoadedEvent(1, null);
			HeadLineApp.initComponents().getEventBus().post(event);
		}else{
			activity.goBack();
		}
		ToastUtils.show(activity, "网络数据加载失败");
	}


	@Override
	public void a(EventDetailResponse response){
		if (response.isSuccess() && response.data != null) {
			// Link and type are copied only together: the link must be non-null and not the
			// literal text "null" in any letter case, and the type must be above 0. Otherwise the
			// activity keeps its previous values.
			if (response.data.link != null && !"null".equalsIgnoreCase(response.data.link) && response.data.type>0) {
				activity.type = response.data.type;
				activity.link = response.data.link;
			}
			Logger.log("eventdetaildata:%s",response.data.toString());
			// Reads through contest_full.contest, so both must be present in a successful
			// response.
			PreferenceUtils.putInt("roomId", response.data.contest_full.contest.room_id);
			if (!CollectionUtils.isEmpty(response.data.rec_contents)) {
				activity.eventDetail.rec_contents_string = new Gson().toJson(response.data.rec_contents);
			}
			activity.eventDetail.contest_type = response.data.contest_type;
			activity.eventDetail.contest_id = response.data.contest_id;
			// A topic_id of 0 leaves the stored topic untouched, and the topic JSON is saved only
			// when the topic has children.
			if (response.data.topic_id!=0) {
				activity.eventDetail.topic_id = response.data.topic_id;
				if (!CollectionUtils.isEmpty(response.data.topic.childs)) {
					activity.eventDetail.topic_string = new Gson().toJson(response.data.topic);
				}
			}
			if (!ObjectUtils.isNull(response.data.content_id)) {
				activity.eventDetail.content_id = response.data.content_id;
				activity.hasChatRoom = true;
			}
			// Needs at least two counts: index 0 is the host side and index 1 the away side. For
			// example, [12, 5] shows "12" and "5" and feeds both values to the scales view.
			if (response.data.upvote_count.size()>1) {
				activity.unusedIndex = response.data.upvote_count.get(0);
				activity.unusedFlag = response.data.upvote_count.get(1);
				activity.hostLikesView.setText(activity.unusedIndex+"");
				activity.awayLikesView.setText(activity.unusedFlag+"");
				activity.scalesView.setScales(activity.unusedIndex, activity.unusedFlag);
			}
			// Deleting by contest id before saving makes the freshly filled eventDetail replace
			// any earlier rows for this contest.
			EventDetailDataHelper.deleteByContestId(response.data.contest_id);
			EventDetailDataHelper.save(activity.eventDetail);

			if (eventId > 0 && activity.status == 0) {
				activity.tvContestsBet.setVisibility(View.GONE);
			} else {
				activity.tvContestsBet.setVisibility(View.GONE);
			}
			Logger.log("loadDataFromDB2");
			// Normal entry notifies listeners through the event bus, while push or splash entry
			// hands the response straight to applyEventDetail.
			if (!activity.fromPush && !activity.fromSplash) {
				final ContestLoadedEvent event = new ContestLoadedEvent(1, null);
				HeadLineApp.initComponents().getEventBus().post(event);
			}else{
				activity.applyEventDetail(response);
			}
		}
	}

}
