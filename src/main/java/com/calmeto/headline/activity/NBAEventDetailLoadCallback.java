/*
 * Handles the contest detail response for NBAeventItemActivity. On success it copies the video
 * info and stores the room id in preferences. It serializes recommended content, records,
 * extension data, topic and live words as JSON onto the activity's cached detail and living
 * objects, replaces both in the database, and updates the vote counts. Then, as on failure, it
 * either posts a ContestLoadedEvent or hands the result to the activity, depending on how the
 * screen was opened.
 */
package com.calmeto.headline.activity;

import android.view.View;

import com.android.volley.VolleyError;
import com.android.volley.c.a_2;
import com.google.gson.Gson;
import com.calmeto.androidbasecore.util.CollectionUtils;
import com.calmeto.androidbasecore.util.ObjectUtils;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.db.EventDetailDataHelper;
import com.calmeto.headline.db.EventLivingDataHelper;
import com.calmeto.headline.event.ContestLoadedEvent;
import com.calmeto.headline.model.ContestDetailResponse;
import com.calmeto.headline.utils.PreferenceUtils;

class NBAEventDetailLoadCallback implements a_2<ContestDetailResponse> {

	final NBAeventItemActivity activity;
	/**
	 * Room whose cached live words are deleted and rewritten; it is also the id given to the saved
	 * living record.
	 */
	final long roomId;

	NBAEventDetailLoadCallback(NBAeventItemActivity activity, long roomId) {
		this.activity = activity;
		this.roomId = roomId;
	}

	@Override
	public void a(VolleyError error) {
		// A failed load resets the stored room id to 0.
		PreferenceUtils.putInt("roomId", 0);
		// Unless opened from a push or the splash, ContestLoadedEvent(1, null) goes to the event bus as
		// on success; otherwise the activity handles the failure.
		if (!activity.fromDeepLink && !activity.fromWeb) {
			ContestLoadedEvent event = new ContestLoadedEvent(
					1, null);
			HeadLineApp.initComponents().getEventBus()
					.post(event);
		} else {
			activity.goBack();
		}
		Logger.d("eventdetail_error:%s", error.toString());
	}

	@Override
	public void a(ContestDetailResponse response) {
		if (response.isSuccess()) {
			// A successful response without data changes nothing and posts no event.
			if (null == response.data) {
				return;
			} else {
				// The video is taken only when the link exists, is not the text "null" in any
				// letter case, and type is positive; that type becomes videoId.
				if (response.data.link != null
						&& !"null".equalsIgnoreCase(response.data.link)
						&& response.data.type > 0) {
					activity.videoId = response.data.type;
					activity.videoUrl = response.data.link;
				}
				Logger.d("eventdetaildata:%s", response.data.toString());
				PreferenceUtils.putInt("roomId",
						response.data.contest_full.contest.room_id);
				// Each JSON field is set only when its source is non-empty, so otherwise the
				// earlier value on eventDetail remains.
				if (!CollectionUtils.isEmpty(response.data.rec_contents)) {
					activity.eventDetail.rec_contents_string = new Gson()
							.toJson(response.data.rec_contents);
				}
				if (!CollectionUtils.isEmpty(response.data.contest_full.records)) {
					activity.eventDetail.record_string = new Gson()
							.toJson(response.data.contest_full.records);
				}
				if (!ObjectUtils
						.isNull(response.data.contest_full.bb_contest_ext)) {
					activity.eventDetail.extentity_string = new Gson()
							.toJson(response.data.contest_full.bb_contest_ext);
				}
				activity.eventDetail.contest_type = response.data.contest_type;
				activity.eventDetail.contest_id = response.data.contest_id;
				// A topic id of 0 leaves the topic fields untouched, and the topic JSON also needs
				// at least one child.
				if (response.data.topic_id != 0) {
					activity.eventDetail.topic_id = response.data.topic_id;
					if (!ObjectUtils
							.isNull(response.data.topic)
							&& !CollectionUtils
									.isEmpty(response.data.topic.childs)) {
						activity.eventDetail.topic_string = new Gson()
								.toJson(response.data.topic);
					}
				}
				if (!ObjectUtils.isNull(response.data.content_id)) {
					activity.eventDetail.content_id = response.data.content_id;
				}
				// The old live record is removed first, so a response without live words leaves
				// nothing cached for this room.
				EventLivingDataHelper.deleteById(roomId);

				if (!ObjectUtils
						.isNull(response.data.contest_full.bb_live_words)
						&& !CollectionUtils
								.isEmpty(response.data.contest_full.bb_live_words)) {
					activity.eventLiving.live_words_string = new Gson()
							.toJson(response.data.contest_full.bb_live_words);
					activity.eventLiving.id = roomId;
					EventLivingDataHelper.save(activity.eventLiving);
				}

				// Index 0 goes to selectedTab and scoreTitleView, index 1 to pendingTab and
				// timeView. For example, [12, 5] scales 12 against 5. With fewer than two entries
				// the counts stay as they were.
				if (response.data.upvote_count.size() > 1) {
					activity.selectedTab = response.data.upvote_count.get(0);
					activity.pendingTab = response.data.upvote_count.get(1);
					activity.scoreTitleView.setText(activity.selectedTab + "");
					activity.timeView.setText(activity.pendingTab + "");
					activity.scalesView.setScales(activity.selectedTab, activity.pendingTab);
				}
				// Deleting by contest id before saving keeps one stored detail per contest.
				EventDetailDataHelper
						.deleteByContestId(response.data.contest_id);
				EventDetailDataHelper
						.save(activity.eventDetail);

				if (roomId > 0 && activity.contestType == 0) {
					activity.dateView.setVisibility(View.GONE);
				} else {
					activity.dateView.setVisibility(View.GONE);
				}
				Logger.d("loadDataFromDB2");
				// Same branch as on failure: the event bus for normal entry, the response itself
				// for push or splash entry.
				if (!activity.fromDeepLink && !activity.fromWeb) {
					ContestLoadedEvent event = new ContestLoadedEvent(
							1, null);
					HeadLineApp.initComponents().getEventBus()
							.post(event);
				} else {
					activity.bindContestDetail(response);
				}
			}
		}
	}
}
