/*
 * Opens a contest detail screen when a contest row in the topic list is tapped. TopicAdapter
 * creates one listener per bound contest row, passing itself for its context and the brief that
 * carries contest_content. onClick records an analytics event, then picks one of three activities
 * by contest_type and cup_id. Each activity gets the same extras, with both team objects
 * serialised to JSON strings by Gson.
 */
package com.calmeto.headline.adapter;

import android.view.View;

import com.google.gson.Gson;
import com.calmeto.androidbasecore.util.ObjectUtils;
import com.calmeto.headline.activity.BBEventItemActivity_;
import com.calmeto.headline.activity.EventItemActivity_;
import com.calmeto.headline.activity.NBAeventItemActivity_;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.db.EventListData;
import de.greenrobot.db.NewsBrief;

class ContestClickListener implements View.OnClickListener {

	/**
	 * Supplies the Context used for the analytics call and for starting the activity.
	 */
	final TopicAdapter adapter;
	/**
	 * A synthetic row brief built by TopicAdapter.buildItems; only its contest_content is read
	 * here.
	 */
	final NewsBrief brief;

	ContestClickListener(TopicAdapter adapter, NewsBrief brief) {
		this.adapter = adapter;
		this.brief = brief;
	}

	@Override
	public void onClick(View v) {

		// Recorded on every tap, before navigation and whichever screen opens.
		MobclickAgent.onEvent(adapter.context, "topic_click_sub_contest");

		EventListData e = brief.contest_content;
		// content_id may be null. Such contests send 0 as the content_id extra, so receivers get 0
		// rather than a missing value.
		long contentId = 0L;
		if (!ObjectUtils.isNull(e.content_id)) {
			contentId = e.content_id;
		}

		// contest_type 0 goes to EventItemActivity_. Every other contest_type is split on cup_id
		// below.
		if (e.contest_type == 0) {
			EventItemActivity_.intentBuilder(adapter.context)
					.extra("h_team", new Gson().toJson(e.contest.h_t))
					.extra("a_team", new Gson().toJson(e.contest.a_t))
					.extra("h_scores", e.contest.home_scores)
					.extra("a_scores", e.contest.away_scores)
					.extra("status", e.contest.status)
					.extra("contest_type", e.contest_type)
					.extra("contest_id", e.contest_id)
					.extra("cup_name", e.contest.cup_name)
					.extra("content_id", contentId)
					.extra("time", e.contest.start_time)
					.extra("room_id", e.contest.room_id).start();
		} else {
			// Cup ids 132, 875 and 2382 open NBAeventItemActivity_, and any other cup id opens
			// BBEventItemActivity_. For example, contest_type 1 with cup_id 875 takes the else
			// branch.
			if (e.contest.cup_id != 132 && e.contest.cup_id != 875
					&& e.contest.cup_id != 2382) {
				BBEventItemActivity_.builder(adapter.context).
				extra("h_team", new Gson().toJson(e.contest.h_t))
						.extra("a_team", new Gson().toJson(e.contest.a_t))
						.extra("h_scores", e.contest.home_scores)
						.extra("a_scores", e.contest.away_scores)
						.extra("status", e.contest.status)
						.extra("contest_type", e.contest_type)
						.extra("contest_id", e.contest_id)
						.extra("cup_name", e.contest.cup_name)
						.extra("content_id", contentId)
						.extra("time", e.contest.start_time)
						.extra("room_id", e.contest.room_id).start();
			} else {
				NBAeventItemActivity_.intentBuilder(adapter.context)
						.extra("h_team", new Gson().toJson(e.contest.h_t))
						.extra("a_team", new Gson().toJson(e.contest.a_t))
						.extra("h_scores", e.contest.home_scores)
						.extra("a_scores", e.contest.away_scores)
						.extra("status", e.contest.status)
						.extra("contest_type", e.contest_type)
						.extra("contest_id", e.contest_id)
						.extra("cup_name", e.contest.cup_name)
						.extra("content_id", contentId)
						.extra("time", e.contest.start_time)
						.extra("room_id", e.contest.room_id).start();
			}
		}

	}

}
