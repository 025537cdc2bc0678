/*
 * Opens a detail screen for a tapped row of the hot-contest list. It maps the tapped position to a
 * `contestList` index, ignores the header and the row just past the data, and chooses the screen
 * from the contest's kind. `contest_type` 0 opens `EventItemActivity_`. Other contest types open
 * `NBAeventItemActivity_` when the cup id is one of three listed values, and
 * `BBEventItemActivity_` otherwise. All three receive the same extras, and every launch is
 * followed by an analytics event.
 */
package com.calmeto.headline.activity;

import android.view.View;
import android.widget.AdapterView;

import com.google.gson.Gson;
import com.calmeto.androidbasecore.util.ObjectUtils;
import com.calmeto.headline.HeadLineApp;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.db.EventListData;

class HotContestsItemClickListener implements
        AdapterView.OnItemClickListener {
    final HotContestsActivity activity;

    HotContestsItemClickListener(HotContestsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
            int position, long id) {
        // the list has a header row, so shift to the data index
        position = position - 1;
        // After the shift, an index equal to the list size is the row past the data and is
        // ignored. A negative index is the header row and returns below.
        if (position != activity.contestList.size()) {
            int type = 0;
            // These defaults are sent whenever the entity lacks the value, so the receiving screen
            // always gets a content id, link and type extra.
            String link = "";
            long contentId = 0;
            if (position < 0) {
                return;
            } else {
                EventListData entity = activity.contestList.get(position);
                // A null `content_id` leaves the extra at 0 instead of failing the unboxing.
                if (!ObjectUtils.isNull(entity.content_id)) {
                    contentId = entity.content_id;
                }
                // `link` and `type` are taken only together and only when `type` is positive. A
                // link with type 0 is sent as an empty string with type 0.
                if (!ObjectUtils.isNull(entity.link)
                        && entity.type > 0) {
                    link = entity.link;
                    type = entity.type;
                }
                if (entity.contest_type == 0) {
                    // Both teams go across as Gson JSON strings, because the nested team objects
                    // are not put into the intent directly.
                    EventItemActivityIntentBuilder builder = EventItemActivity_
                            .intentBuilder(
                                    activity)
                            .extra("h_team",
                                    new Gson()
                                            .toJson(entity.contest.h_t))
                            .extra("a_team",
                                    new Gson()
                                            .toJson(entity.contest.a_t))
                            .extra("h_scores",
                                    entity.contest.home_scores)
                            .extra("a_scores",
                                    entity.contest.away_scores)
                            .extra("status",
                                    entity.contest.status)
                            .extra("contest_type",
                                    entity.contest_type)
                            .extra("contest_id",
                                    entity.contest_id)
                            .extra("cup_name",
                                    entity.contest.cup_name)
                            .extra("content_id",
                                    contentId)
                            .extra("time",
                                    entity.contest.start_time)
                            .extra("room_id",
                                    entity.contest.room_id)
                            .extra("link", link)
                            .extra("type", type);
                    builder.start();
                } else {
                    // These three cup ids, and only these, send a non-zero contest type to
                    // `NBAeventItemActivity_`; any other cup goes to `BBEventItemActivity_`.
                    if (entity.contest.cup_id == 132
                            || entity.contest.cup_id == 875
                            || entity.contest.cup_id == 2382) {
                        NBAeventItemIntentBuilder builder = NBAeventItemActivity_
                                .intentBuilder(
                                        activity)
                                .extra("h_team",
                                        new Gson()
                                                .toJson(entity.contest.h_t))
                                .extra("a_team",
                                        new Gson()
                                                .toJson(entity.contest.a_t))
                                .extra("h_scores",
                                        entity.contest.home_scores)
                                .extra("a_scores",
                                        entity.contest.away_scores)
                                .extra("status",
                                        entity.contest.status)
                                .extra("contest_type",
                                        entity.contest_type)
                                .extra("contest_id",
                                        entity.contest_id)
                                .extra("cup_name",
                                        entity.contest.cup_name)
                                .extra("content_id",
                                        contentId)
                                .extra("time",
                                        entity.contest.start_time)
                                .extra("room_id",
                                        entity.contest.room_id)
                                .extra("link", link)
                                .extra("type", type);
                        builder.start();
                    } else {
                        // Unlike the other two branches, this one obtains its builder through
                        // `builder` rather than `intentBuilder`. It passes the same key set, so
                        // the receiving screens can read identical extras.
                        BBEventItemIntentBuilder builder = BBEventItemActivity_
                                .builder(
                                        activity)
                                .extra("h_team",
                                        new Gson()
                                                .toJson(entity.contest.h_t))
                                .extra("a_team",
                                        new Gson()
                                                .toJson(entity.contest.a_t))
                                .extra("h_scores",
                                        entity.contest.home_scores)
                                .extra("a_scores",
                                        entity.contest.away_scores)
                                .extra("status",
                                        entity.contest.status)
                                .extra("contest_type",
                                        entity.contest_type)
                                .extra("contest_id",
                                        entity.contest_id)
                                .extra("cup_name",
                                        entity.contest.cup_name)
                                .extra("content_id",
                                        contentId)
                                .extra("time",
                                        entity.contest.start_time)
                                .extra("room_id",
                                        entity.contest.room_id)
                                .extra("link", link)
                                .extra("type", type);
                        builder.start();
                    }
                }
                // Logged only after a screen has been launched, so taps on the header or the row
                // past the data are not counted.
                MobclickAgent.onEvent(
                        HeadLineApp.getInstance(),
                        "HOT_CONTEST_SELECTED_ITEM");
            }
        }
    }
}
