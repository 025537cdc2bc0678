/*
 * Opens the match detail page for the contest that a topic links to, after logging a click event.
 * Type 0 opens EventItemActivity_. Any other type opens NBAeventItemActivity_ for three listed cup
 * ids and BBEventItemActivity_ for all other cups. All three pages get the same extras: both teams
 * as Gson JSON, both scores, the status, type, ids, cup name, start time and room id.
 */
package com.calmeto.headline.activity;

import android.view.View;

import com.google.gson.Gson;
import com.calmeto.androidbasecore.util.ObjectUtils;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.db.EventListData;

class TopicContestClickListener
    implements View.OnClickListener
{

    @Override
    public void onClick(View view)
    {
        MobclickAgent.onEvent(activity, "topic_click_contest");
        // topicData and its contest_content must be set before a click arrives, because both are
        // read without a check.
        EventListData content = activity.topicData.contest_content;
        long contentId;
        // A missing content id is sent as 0 instead of being left out, so every target page gets a
        // content_id extra.
        if(!ObjectUtils.isNull(content.content_id))
            contentId = content.content_id;
        else
            contentId = 0L;
        // contest_type is unboxed here, so it must not be null; the contest must also be present,
        // because every branch reads it.
        if(content.contest_type.intValue() == 0)
        {
            // The teams go as JSON strings, so the receiving page has to parse them back into team
            // objects.
            EventItemActivity_.intentBuilder(activity).extra("h_team", (new Gson()).toJson(content.contest.h_t)).extra("a_team", (new Gson()).toJson(content.contest.a_t)).extra("h_scores", content.contest.home_scores).extra("a_scores", content.contest.away_scores).extra("status", content.contest.status).extra("contest_type", content.contest_type).extra("contest_id", content.contest_id).extra("cup_name", content.contest.cup_name).extra("content_id", contentId).extra("time", content.contest.start_time).extra("room_id", content.contest.room_id).start();
            return;
        }
        // these cups open the NBA detail page, other basketball cups the generic one
        if(content.contest.cup_id == 132 || content.contest.cup_id == 875 || content.contest.cup_id == 2382)
        {
            NBAeventItemActivity_.intentBuilder(activity).extra("h_team", (new Gson()).toJson(content.contest.h_t)).extra("a_team", (new Gson()).toJson(content.contest.a_t)).extra("h_scores", content.contest.home_scores).extra("a_scores", content.contest.away_scores).extra("status", content.contest.status).extra("contest_type", content.contest_type).extra("contest_id", content.contest_id).extra("cup_name", content.contest.cup_name).extra("content_id", contentId).extra("time", content.contest.start_time).extra("room_id", content.contest.room_id).start();
            return;
        } else
        {
            BBEventItemActivity_.builder(activity).extra("h_team", (new Gson()).toJson(content.contest.h_t)).extra("a_team", (new Gson()).toJson(content.contest.a_t)).extra("h_scores", content.contest.home_scores).extra("a_scores", content.contest.away_scores).extra("status", content.contest.status).extra("contest_type", content.contest_type).extra("contest_id", content.contest_id).extra("cup_name", content.contest.cup_name).extra("content_id", contentId).extra("time", content.contest.start_time).extra("room_id", content.contest.room_id).start();
            return;
        }
    }

    final SpecialTopicAdvanceActivity activity;

    TopicContestClickListener(SpecialTopicAdvanceActivity activity)
    {
        this.activity = activity;
    }
}
