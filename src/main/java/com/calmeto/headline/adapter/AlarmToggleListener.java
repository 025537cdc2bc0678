/*
 * Toggles a reminder for a contest row when its alarm icon is tapped. The alarmSet flag, captured
 * when the row was bound, picks the path. One path cancels the scheduled alarm and deletes its
 * stored record. The other schedules an alarm five minutes before the start time and saves a
 * matching record. Both paths swap the icon, show a toast and log an analytics event. Then the
 * owning adapter reloads its alarm ids and redraws, so the next bind builds a listener with the
 * current flag.
 */
package com.calmeto.headline.adapter;

import android.view.View;

import com.google.gson.Gson;
import com.calmeto.androidbasecore.utils.DateTimeUtils;
import com.calmeto.androidbasecore.util.ObjectUtils;
import com.calmeto.androidbasecore.util.ToastUtils;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.R;
import com.calmeto.headline.db.AlarmDao;
import com.calmeto.headline.utils.AlarmScheduler;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.db.AlarmInfo;
import de.greenrobot.db.EventListData;

class AlarmToggleListener implements View.OnClickListener {

    final LiveEventViewHolder holder;
    final boolean             alarmSet;
    final long                contestId;
    final EventListData       data;

    AlarmToggleListener(LiveEventViewHolder holder, boolean alarmSet, long contestId,
            EventListData data) {
        this.holder = holder;
        this.alarmSet = alarmSet;
        this.contestId = contestId;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        // alarmSet is the state seen at bind time, not a fresh lookup; the refresh at the end of
        // onClick keeps later listeners in step.
        if (alarmSet) { // 取消Alarm
            // The scheduler is keyed by the contest id cast to int, the same key the set branch
            // passes, so cancel and set address the same alarm.
            AlarmScheduler.getInstance().cancelAlarms(new int[] {
                (int) contestId
            });
            holder.alarmImage.setImageResource(R.drawable.ic_alarm_black_36dp);
            AlarmDao.deleteByAlarmId(contestId);
            Logger.debug("取消闹钟");
            ToastUtils.showToast(holder.owner.context, R.string.toast_upcoming_alarm_cancel);
            MobclickAgent.onEvent(holder.owner.context, "ALARM_CANCEL");
        } else { // 设置Alarm
            // 提前5分钟通知
            long triggerAtMillis = DateTimeUtils.toMillis(data.contest.start_time) - 5 * 60 * 1000;
            String dimTitle = "比赛时间到！";
            String dimText = String.format("【%s】与【%s】的比赛马上开始了。", data.contest.h_t.name,
                    data.contest.a_t.name);
            // A null content_id is passed as 0, so the long parameters below always receive a
            // value.
            long content_id = (!ObjectUtils.isNull(data.content_id)) ? data.content_id : 0;
            // The trigger time is the start time minus 300000 ms (5 × 60 × 1000), so a 20:00 start
            // fires at 19:55.
            AlarmScheduler.getInstance().setAlarm((int) contestId, triggerAtMillis, dimTitle, dimText,
                    new Gson().toJson(data.contest.h_t), new Gson().toJson(data.contest.a_t),
                    data.contest.home_scores, data.contest.away_scores, data.contest.status,
                    data.contest_type, data.contest_id, content_id, data.contest.cup_name,
                    data.contest.start_time);
            holder.alarmImage.setImageResource(R.drawable.alarm_yes);
            AlarmInfo alarmInfo = new AlarmInfo(contestId, triggerAtMillis, dimTitle, dimText,
                    new Gson().toJson(data.contest.h_t), new Gson().toJson(data.contest.a_t),
                    data.contest.home_scores, data.contest.away_scores, data.contest.status,
                    data.contest_type, data.contest_id, content_id, data.contest.cup_name,
                    data.contest.start_time);
            // Any earlier record for this id is removed before the new one is saved, so the stored
            // record matches the alarm just scheduled.
            AlarmDao.deleteByAlarmId(contestId);
            AlarmDao.save(alarmInfo);
            Logger.debug("设置闹钟");
            ToastUtils.showToast(holder.owner.context, R.string.toast_upcoming_alarm_set);
            MobclickAgent.onEvent(holder.owner.context, "ALARM_SET");
        }
        // Alarm ids are reloaded before notifyDataSetChanged so rebinding rows see the new state;
        // in the reverse order, the icon and the new listener would reflect the old state.
        holder.owner.refreshAlarmIds();
        holder.owner.notifyDataSetChanged();
    }
}
