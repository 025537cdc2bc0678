/*
 * Copies an event-detail response into the event activity's cached detail and live records, the
 * stored room id, the vote views and the scoreboard. Lists and nested objects are turned into JSON
 * strings with Gson before they are saved through the DB helpers. The last step either binds the
 * contest straight into the activity, when it was opened from a push or from main, or posts a
 * ContestLoadedEvent on the app event bus. The error path makes the same choice, except that it
 * goes back instead of binding.
 */
package com.calmeto.headline.activity;

import android.view.View;

import com.google.gson.Gson;
import com.android.volley.VolleyError;
import com.android.volley.c.a_2;
import com.calmeto.androidbasecore.util.CollectionUtils;
import com.calmeto.androidbasecore.util.ObjectUtils;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.event.ContestLoadedEvent;
import com.calmeto.headline.db.EventDetailDataHelper;
import com.calmeto.headline.db.EventLivingDataHelper;
import com.calmeto.headline.model.EventDetailResponse;
import com.calmeto.headline.utils.PreferenceUtils;

class EventDetailLoadCallback implements
		a_2<EventDetailResponse> {
	final EventItemActivity activity;
	final long roomId;

	EventDetailLoadCallback(EventItemActivity act, long id) {
		activity = act;
		roomId = id;
	}

	@Override
	public void a(EventDetailResponse response) {
		// Nothing is updated unless the status is successful and data is present, so a failed
		// response leaves all cached data untouched.
		if (response.isSuccess() && response.data != null) {
			// The link is taken only when it is non-null, is not the text "null" in any case, and
			// type is positive. Otherwise videoId and videoUrl keep their earlier values.
			if (response.data.link != null
					&& !"null".equalsIgnoreCase(response.data.link)
					&& response.data.type > 0) {
				activity.videoId = response.data.type;
				activity.videoUrl = response.data.link;
			}
			Logger.log("eventdetaildata:%s", response.data.toString());

			// Stores the contest's room id under "roomId"; the error path resets this key to 0.
			PreferenceUtils.putLong("roomId",
					response.data.contest_full.contest.room_id);

			// Each JSON field below is overwritten only when its source is non-empty. An empty
			// list in a later response therefore leaves the previous string in place.
			if (!CollectionUtils.isEmpty(response.data.rec_contents)) {
				activity.detailData.rec_contents_string = new Gson()
						.toJson(response.data.rec_contents);
			}
			if (!CollectionUtils
					.isEmpty(response.data.contest_full.records)) {
				activity.detailData.record_string = new Gson()
						.toJson(response.data.contest_full.records);
			}
			if (!ObjectUtils
					.isNull(response.data.contest_full.contest_ext)) {
				activity.detailData.extentity_string = new Gson()
						.toJson(response.data.contest_full.contest_ext);
			}

			activity.detailData.contest_type = response.data.contest_type;
			activity.detailData.contest_id = response.data.contest_id;
			// A topic id of 0 means no topic. Topic JSON is stored only when the topic also has
			// children.
			if (response.data.topic_id != 0) {
				activity.detailData.topic_id = response.data.topic_id;
				if (!ObjectUtils.isNull(response.data.topic)
						&& !CollectionUtils.isEmpty(response.data.topic.childs)) {
					activity.detailData.topic_string = new Gson()
							.toJson(response.data.topic);
				}
			}
			if (!ObjectUtils.isNull(response.data.content_id)) {
				activity.detailData.content_id = response.data.content_id;
			}

			// Live words are kept per room. The old row for roomId is deleted before saving, so
			// the record is replaced rather than duplicated.
			if (!ObjectUtils.isNull(response.data.contest_full.live_words)
					&& !CollectionUtils
							.isEmpty(response.data.contest_full.live_words)) {
				activity.livingData.live_words_string = new Gson()
						.toJson(response.data.contest_full.live_words);

				EventLivingDataHelper.deleteById(roomId);
				activity.livingData.id = roomId;
				EventLivingDataHelper.save(activity.livingData);
			}

			// Delete-then-save keeps a single detail row per contest id.
			EventDetailDataHelper
					.deleteByContestId(response.data.contest_id);
			EventDetailDataHelper.save(activity.detailData);

			if (roomId > 0 && activity.matchStatus == 0) {
				activity.betView.setVisibility(View.GONE);
			} else {
				activity.betView.setVisibility(View.GONE);
			}

			// This needs at least two counts: index 0 feeds the left side and index 1 the right.
			// For example, [12, 5] shows 12 and 5 and sets the scales to 12 against 5.
			if (response.data.upvote_count.size() > 1) {
				activity.leftVoteCount = response.data.upvote_count.get(0);
				activity.rightVoteCount = response.data.upvote_count.get(1);
				activity.leftVoteText.setText("" + activity.leftVoteCount);
				activity.rightVoteText.setText("" + activity.rightVoteCount);
				activity.scalesView.setScales(activity.leftVoteCount,
						activity.rightVoteCount);
			}

			activity.updateScoreboard(response);

			// Screens opened from a push or from main bind the data directly. Otherwise a
			// ContestLoadedEvent with code 1 and null payload is posted for listeners.
			if (activity.fromPush || activity.fromMain) {
				activity.bindContestData(response);
			} else {
				ContestLoadedEvent statusEvent = new ContestLoadedEvent(
						1, null);
				HeadLineApp.initComponents().getEventBus()
						.post(statusEvent);
			}

		}
	}

	@Override
	public void a(VolleyError error) {
		PreferenceUtils.putInt("roomId", 0);
		// Same split as the success path, but push and main launches leave the screen, since there
		// is no data to show.
		if (!activity.fromPush && !activity.fromMain) {
			ContestLoadedEvent statusEvent = new ContestLoadedEvent(
					1, null);
			HeadLineApp.initComponents().getEventBus()
					.post(statusEvent);
		} else {
			activity.goBack();
		}
		Logger.log("eventdetail_error:%s", error.toString());

	}
}
