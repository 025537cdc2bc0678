/*
 * Opens a detail screen for a tapped row of the fragment's contest list and records an analytics
 * event. Row positions are offset by one from the fragment's contests list, so position 1 maps to
 * contests.get(0). The entry's contest_type and cup_id choose among three activity builders. Each
 * builder gets the same extras, with both team objects turned into JSON by Gson, so every detail
 * screen receives one argument set.
 */
package com.calmeto.headline.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.google.gson.Gson;
import com.calmeto.androidbasecore.util.ObjectUtils;
import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.activity.BBEventItemActivity_;
import com.calmeto.headline.activity.BBEventItemIntentBuilder;
import com.calmeto.headline.activity.EventItemActivity_;
import com.calmeto.headline.activity.EventItemActivityIntentBuilder;
import com.calmeto.headline.activity.NBAeventItemActivity_;
import com.calmeto.headline.activity.NBAeventItemIntentBuilder;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.db.EventListData;

/**
 * Holds the fragment only to read its contests list and its hosting activity at click time.
 */
class ContestItemClickListener implements AdapterView.OnItemClickListener {
	final EventListFragment fragment;

	ContestItemClickListener(EventListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Ignores the row one past the last contest, e.g. position 11 when 10 contests are shown,
		// so the lookup below never indexes beyond the list.
		if (position - 1 == fragment.contests.size()) {
			return;
		}
		// Defaults sent when the entry lacks a value: content_id 0, an empty link and type 0.
		long content_id = 0;
		String link = "";
		int type = 0;
		if (position != 0 && position - 1 >= 0) {
			EventListData eventListData = fragment.contests.get(position - 1);
			if (!ObjectUtils.isNull(eventListData.content_id)) {
				content_id = eventListData.content_id;
			}
			// Link and type are passed only as a pair: a link whose type is 0 or less is dropped,
			// and both stay at their defaults.
			if (!ObjectUtils.isNull(eventListData.link) && eventListData.type > 0) {
				link = eventListData.link;
				type = eventListData.type;
			}
			// contest_type 0 goes to the general event screen; any other value is routed by the
			// contest's cup_id below.
			if (eventListData.contest_type == 0) {
				EventItemActivityIntentBuilder builder = EventItemActivity_.intentBuilder(fragment.getActivity())
						.extra("h_team", new Gson().toJson(eventListData.contest.h_t)).extra("a_team", new Gson().toJson(eventListData.contest.a_t)).extra("h_scores", eventListData.contest.home_scores).extra("a_scores", eventListData.contest.away_scores)
						.extra("status", eventListData.contest.status).extra("contest_type", eventListData.contest_type).extra("contest_id", eventListData.contest_id).extra("cup_name", eventListData.contest.cup_name)
						.extra("content_id", content_id).extra("time", eventListData.contest.start_time).extra("room_id", eventListData.contest.room_id).extra("link", link).extra("type", type);
				builder.start();
			} else {
				// these cups open the NBA-style detail page
				if (eventListData.contest.cup_id == 132 || eventListData.contest.cup_id == 875 || eventListData.contest.cup_id == 2382) {
					NBAeventItemIntentBuilder builder = NBAeventItemActivity_.intentBuilder(fragment.getActivity())
							.extra("h_team", new Gson().toJson(eventListData.contest.h_t))
							.extra("a_team", new Gson().toJson(eventListData.contest.a_t)).extra("h_scores", eventListData.contest.home_scores)
							.extra("a_scores", eventListData.contest.away_scores)
							.extra("status", eventListData.contest.status)
							.extra("contest_type", eventListData.contest_type).extra("contest_id", eventListData.contest_id)
							.extra("cup_name", eventListData.contest.cup_name)
							.extra("content_id", content_id).extra("time", eventListData.contest.start_time).extra("room_id", eventListData.contest.room_id).extra("link", link)
							.extra("type", type);
					builder.start();
				} else {
					// Every other cup id under a non-zero contest_type opens the BB event screen
					// with the same extras.
					BBEventItemIntentBuilder builder = BBEventItemActivity_.builder(fragment.getActivity())
							.extra("h_team", new Gson().toJson(eventListData.contest.h_t))
							.extra("a_team", new Gson().toJson(eventListData.contest.a_t)).extra("h_scores", eventListData.contest.home_scores)
							.extra("a_scores", eventListData.contest.away_scores)
							.extra("status", eventListData.contest.status)
							.extra("contest_type", eventListData.contest_type).extra("contest_id", eventListData.contest_id)
							.extra("cup_name", eventListData.contest.cup_name)
							.extra("content_id", content_id).extra("time", eventListData.contest.start_time).extra("room_id", eventListData.contest.room_id).extra("link", link)
							.extra("type", type);
					builder.start();
				}

			}
			// Logged only after a detail screen was started; position 0 and the ignored trailing
			// row log nothing.
			MobclickAgent.onEvent(HeadLineApp.initComponents(), "CONTEST_LIST_SELECTED_ITEM");
		}
	}
}
