/*
 * Toggles the kickoff reminder of a two-team match when its alarm icon is clicked, with the branch
 * chosen by the isAlarmSet flag fixed at bind time. Cancelling stops the scheduled alarm, resets
 * the icon, deletes the stored record, shows a toast and reports ALARM_CANCEL to analytics.
 * Setting schedules an alarm five minutes before the start, e.g. 19:55 for a 20:00 kickoff, saves
 * a record that names both teams and reports ALARM_SET. Either way the adapter reloads its alarm
 * ids and redraws.
 */
package com.calmeto.headline.adapter;

import android.view.View;

import com.calmeto.androidbasecore.util.ToastUtils;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.R;
import com.calmeto.headline.db.AlarmDao;
import com.calmeto.headline.utils.AlarmScheduler;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.db.AlarmInfo;
import de.greenrobot.db.UpComingEvent;

class LiveAlarmClickListener implements View.OnClickListener {
    final LiveItemHolder holder;
    final boolean isAlarmSet;
    final long eventId;
    final UpComingEvent event;

    LiveAlarmClickListener(LiveItemHolder holder, boolean isAlarmSet, long eventId, UpComingEvent event) {
        this.holder = holder;
        this.isAlarmSet = isAlarmSet;
        this.eventId = eventId;
        this.event = event;
    }

    @Override
    public void onClick(View v) {
        if (isAlarmSet) {
            // 取消闹钟
            AlarmScheduler.getInstance().cancelAlarms(new int[]{(int) eventId });
            holder.alarmIcon.setImageResource(R.drawable.ic_alarm_black_36dp);
            AlarmDao.deleteByAlarmId(eventId);
            Logger.log("取消闹钟");
            ToastUtils.showToast(holder.adapter.context, R.string.toast_upcoming_alarm_cancel);
            MobclickAgent.onEvent(holder.adapter.context, "ALARM_CANCEL");
        } else {
            // 设置闹钟，比赛开始前五分钟提醒
            long alarmTime = event.start_time_date - 300000L;

            String alarmText = String.format("【%s】与【%s】的比赛马上开始了。",
                    event.host_team, event.away_team);
            // The long id narrowed to int is the request code, the same value the cancel branch
            // passes, so both branches address one alarm.
            AlarmScheduler.getInstance().setAlarm((int) eventId, alarmTime, "比赛时间到！", alarmText);
            holder.alarmIcon.setImageResource(R.drawable.ic_alarm_on_black_36dp);
            // Deleting before saving keeps a single stored record for this event id.
            AlarmDao.deleteByAlarmId(eventId);
            AlarmDao.save(new AlarmInfo(eventId, alarmTime, "比赛时间到！", alarmText, event.host_team, event.away_team, null, null, null, null, null, null, null, event.start_time));
            Logger.log("设置闹钟");
            ToastUtils.showToast(holder.adapter.context, R.string.toast_upcoming_alarm_set);
            MobclickAgent.onEvent(holder.adapter.context, "ALARM_SET");
        }
        holder.adapter.refreshAlarmIds();
        holder.adapter.notifyDataSetChanged();
    }
}
