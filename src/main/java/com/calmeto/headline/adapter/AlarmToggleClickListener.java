/*
 * Handles a tap on an event's alarm button, toggling the reminder from the state captured when the
 * row was bound. Turning it off cancels the scheduled alarm for the event id and deletes the
 * stored record. Turning it on schedules an alarm five minutes before the start time and stores a
 * matching AlarmInfo. Either way it then refreshes the adapter's cached ids and redraws the list.
 */
package com.calmeto.headline.adapter;

import android.view.View;

import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.androidbasecore.util.ToastUtils;
import com.calmeto.headline.R;
import com.calmeto.headline.db.AlarmDao;
import com.calmeto.headline.utils.AlarmScheduler;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.db.AlarmInfo;
import de.greenrobot.db.UpComingEvent;

class AlarmToggleClickListener implements View.OnClickListener {
	final AgainstEventHolder holder;
	final boolean alarmOn;
	final long eventId;
	final UpComingEvent event;
	
	AlarmToggleClickListener(AgainstEventHolder holder,boolean alarmOn,long eventId,UpComingEvent event) {
		this.holder=holder;
		this.alarmOn=alarmOn;
		this.eventId=eventId;
		this.event =event;
	}
	
	@Override
	public void onClick(View v) {
		if (alarmOn) {
			// The id is narrowed to int for the scheduler, so ids beyond int range wrap, e.g.
			// 4294967297 becomes 1.
			AlarmScheduler.getInstance().cancelAlarms(new int[]{(int) eventId});
			holder.alarmButton.setImageResource(R.drawable.ic_alarm_black_36dp);
			AlarmDao.deleteByAlarmId(eventId);

			Logger.log("取消闹钟");
			ToastUtils.showToast(holder.adapter.context,
					R.string.toast_upcoming_alarm_cancel);
			MobclickAgent.onEvent(holder.adapter.context, "ALARM_CANCEL");
		} else {
			// 300000 ms before start; an event starting at 1000000 ms is scheduled at 700000.
			long schedule_time = event.start_time_date - 5 * 60 * 1000;
			String h_team = event.host_team;
			String a_team = event.away_team;

			String desc = String.format("【%s】与【%s】的比赛马上开始了。", h_team, a_team);
			AlarmScheduler.getInstance().setAlarm((int) eventId, schedule_time,
					"比赛时间到！", desc);

			holder.alarmButton.setImageResource(R.drawable.ic_alarm_on_black_36dp);
			// Removes any earlier record for this event id before saving the new one.
			AlarmDao.deleteByAlarmId(eventId);
			AlarmDao.save(new AlarmInfo(eventId, schedule_time, "比赛时间到！", desc, h_team, a_team, null, null, null, null, null, null, null, event.start_time));

			Logger.log("设置闹钟");
			ToastUtils.showToast(holder.adapter.context,
					R.string.toast_upcoming_alarm_set);
			MobclickAgent.onEvent(holder.adapter.context, "ALARM_SET");
		}
		// Recaching before notifyDataSetChanged lets the rebuilt rows read the new alarm state.
		holder.adapter.cacheAlarmIds();
		holder.adapter.notifyDataSetChanged();
	}
}
