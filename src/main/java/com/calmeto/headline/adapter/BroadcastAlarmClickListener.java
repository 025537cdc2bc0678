/*
 * Toggles a reminder for a broadcast event when its alarm icon is clicked. The isAlarmSet flag
 * fixed at bind time picks the branch: cancel stops the scheduled alarm and deletes its stored
 * record, while set schedules one before the start and saves a record. Both paths end by reloading
 * the adapter's alarm ids and redrawing, so the next bind builds a listener whose flag matches the
 * new state.
 */
package com.calmeto.headline.adapter;

import android.view.View;

import com.calmeto.androidbasecore.util.ToastUtils;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.R;
import com.calmeto.headline.db.AlarmDao;
import com.calmeto.headline.utils.AlarmScheduler;

import de.greenrobot.db.AlarmInfo;
import de.greenrobot.db.UpComingEvent;

class BroadcastAlarmClickListener implements View.OnClickListener {

    final BroadcastItemHolder holder;
    final boolean isAlarmSet;
    final long eventId;
    final UpComingEvent event;

    BroadcastAlarmClickListener(BroadcastItemHolder holder, boolean isAlarmSet, long eventId, UpComingEvent event) {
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
        } else {
            // 设置闹钟，开始前五分钟提醒
            long alarmTime = event.start_time_date - 300000L;
            String alarmText = String.format("【%s】马上开始了。", event.title);
            AlarmScheduler.getInstance().setAlarm((int) eventId, alarmTime, "赛事提醒", alarmText);
            holder.alarmIcon.setImageResource(R.drawable.ic_alarm_on_black_36dp);

            // Clearing any record for this id before saving means repeated sets replace the stored
            // reminder instead of adding another.
            AlarmDao.deleteByAlarmId(eventId);
            AlarmDao.save(new AlarmInfo(eventId, alarmTime, "赛事提醒", alarmText, null, null, null, null, null, null, null, null, null, event.start_time));
            Logger.log("设置闹钟");
            ToastUtils.showToast(holder.adapter.context, R.string.toast_upcoming_alarm_set);
        }
        holder.adapter.refreshAlarmIds();
        holder.adapter.notifyDataSetChanged();
    }
}
