/*
 * Schedules a "TIME_UP" alarm at each contest's start time, stores a matching AlarmInfo row, and
 * then empties the list it was given. Alarm and row share the negated contest_id, so contest 42
 * uses id -42 in both places.
 */
package com.calmeto.headline.task;

import com.google.gson.Gson;
import com.calmeto.androidbasecore.task.AbstractTask;
import com.calmeto.androidbasecore.util.CollectionUtils;
import com.calmeto.androidbasecore.util.TimeUtils;
import com.calmeto.headline.db.AlarmDao;
import com.calmeto.headline.utils.AlarmScheduler;

import de.greenrobot.db.AlarmInfo;
import de.greenrobot.db.EventListData;

import java.util.List;

public class ContestTimeUpTask extends
        AbstractTask<Object> {

    List<EventListData> contests;
    
    public ContestTimeUpTask(List<EventListData> contests) {
        this.contests = contests;
    }

    @Override
    public void execute() {
        if(!CollectionUtils.isEmpty(contests)){
            for(EventListData contest : contests){
                // 以负的比赛id作为提醒id
                AlarmScheduler.getInstance().setAlarm(-contest.contest_id.intValue(), TimeUtils.parseTime(contest.contest.start_time), "TIME_UP", "");
                // Deleting before inserting leaves one row per contest when a contest is scheduled
                // again.
                AlarmDao.deleteById(-contest.contest_id);
                AlarmDao.insert(new AlarmInfo(-contest.contest_id, TimeUtils.parseTime(contest.contest.start_time), "TIME_UP", "", new Gson().toJson(contest.contest.h_t),
                        new Gson().toJson(contest.contest.a_t), contest.contest.home_scores, contest.contest.away_scores, contest.contest.status, contest.contest_type, contest.contest_id, 0L, contest.contest.cup_name, contest.contest.start_time));
            }
            // The caller's list is cleared in place, so a second execute on it does nothing.
            contests.clear();
        }
    }
}
