/*
 * Toggles the alarm for one upcoming event when its icon is tapped. It either cancels the
 * scheduled alarm and deletes the stored record, or schedules an alarm five minutes before the
 * start and stores it. Either way it then updates the icon, shows a toast and has the owning
 * adapter refresh. The isAlarmSet flag is fixed when the holder binds, so each rebind creates a
 * new listener carrying the current state.
 */
package com.calmeto.headline.adapter;

import android.text.format.DateUtils;
import android.view.View;

import com.calmeto.androidbasecore.util.ToastUtils;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.R;
import com.calmeto.headline.db.AlarmDao;
import com.calmeto.headline.utils.AlarmScheduler;

import de.greenrobot.db.AlarmInfo;
import de.greenrobot.db.UpComingEvent;

/**
 * 闹钟
 * 
 */
class AlarmClickListener implements View.OnClickListener {
    
    final UpComingEventHolder holder;
    
    final boolean isAlarmSet;
    
    final long eventId;
    
    final UpComingEvent event;
    
    AlarmClickListener(UpComingEventHolder holder, boolean isAlarmSet, long eventId, UpComingEvent event) {
        this.holder = holder;
        this.isAlarmSet = isAlarmSet;
        this.eventId = eventId;
        this.event = event;
    }
    
    @Override
    public void onClick(View v) {
        if (isAlarmSet) {
            AlarmScheduler.getInstance().cancelAlarms(new int[] { (int) eventId });
            holder.alarmImage.setImageResource(R.drawable.ic_alarm_black_36dp);
            AlarmDao.deleteByAlarmId(eventId);
            Logger.log("取消闹钟");
            ToastUtils.showToast(holder.owner.context, R.string.toast_upcoming_alarm_cancel);
        } else {
            // The alarm fires five minutes before the start: an event starting at 20:00 rings at
            // 19:55.
            long time = event.start_time_date - 5 * DateUtils.MINUTE_IN_MILLIS;
            String text = String.format("【%s】马上开始了。", event.title);
            AlarmScheduler.getInstance().setAlarm((int) eventId, time, "赛事提醒", text);
            holder.alarmImage.setImageResource(R.drawable.ic_alarm_on_black_36dp);
            // Deleting first keeps a single stored record per event id when the alarm is set
            // again.
            AlarmDao.deleteByAlarmId(eventId);
            AlarmDao.save(new AlarmInfo(eventId, time, "赛事提醒", text, null, null, null, null, null, null, null, null, null, event.start_time));
            Logger.log("设置闹钟");
            ToastUtils.showToast(holder.owner.context, R.string.toast_upcoming_alarm_set);
        }
        // Runs before notifyDataSetChanged, because rebinding reads owner.alarmIds to pick the
        // icon and the new listener's flag.
        holder.owner.cacheAlarmIds();
        holder.owner.notifyDataSetChanged();
    }
}
