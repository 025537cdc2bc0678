package com.calmeto.headline.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.db.AlarmDao;
import com.calmeto.headline.service.AlarmService;

import de.greenrobot.db.AlarmInfo;

import java.util.List;

/**
 * Contest reminders through the system AlarmManager. At the set time AlarmService is started with
 * the reminder in its extras (id, title, content and the contest's teams, scores, status, type,
 * ids, cup name and start time); it shows the notification and removes the stored AlarmInfo row.
 * The rows (AlarmDao) outlive the process: start() sets again every stored reminder that is still
 * ahead, since the system forgets alarms when the app is stopped.
 */
public class AlarmScheduler {

	private static AlarmScheduler instance;

	private Context context;

	private AlarmScheduler() {
	}

	public static synchronized AlarmScheduler getInstance() {
		if (instance == null) {
			instance = new AlarmScheduler();
		}
		return instance;
	}

	public void init(Context context) {
		this.context = context.getApplicationContext();
	}

	/**
	 * Sets again the stored reminders that are still ahead; the ones already past are removed.
	 */
	public void start() {
		List<AlarmInfo> alarms = AlarmDao.getAll();
		long now = System.currentTimeMillis();
		for (AlarmInfo info : alarms) {
			if (info.alarmId == null) {
				continue;
			}
			if (info.timeStart == null || info.timeStart < now) {
				AlarmDao.deleteByAlarmId(info.alarmId);
				continue;
			}
			set(info.alarmId.intValue(), info.timeStart, info.alarmTitle, info.alarmContent, info.h_team, info.a_team,
					info.h_scores, info.a_scores, info.status, info.contest_type, info.contest_id, info.content_id,
					info.cupName, info.time);
		}
		Logger.debug("alarms restored: %s", alarms.size());
	}

	public void setAlarm(int id, long triggerAtMillis, String title, String content) {
		set(id, triggerAtMillis, title, content, null, null, null, null, null, null, null, null, null, null);
	}

	public void setAlarm(int id, long triggerAtMillis, String title, String content, String homeTeam, String awayTeam,
			Integer homeScores, Integer awayScores, Integer status, Integer contestType, Long contestId, Long contentId,
			String cupName, String time) {
		set(id, triggerAtMillis, title, content, homeTeam, awayTeam, homeScores, awayScores, status, contestType,
				contestId, contentId, cupName, time);
	}

	public void cancelAlarms(int[] ids) {
		AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		for (int id : ids) {
			manager.cancel(buildPendingIntent(new Intent(context, AlarmService.class), id));
		}
	}

	private void set(int id, long triggerAtMillis, String title, String content, String homeTeam, String awayTeam,
			Integer homeScores, Integer awayScores, Integer status, Integer contestType, Long contestId, Long contentId,
			String cupName, String time) {
		Intent intent = new Intent(context, AlarmService.class);
		intent.putExtra("id", id);
		intent.putExtra("title", title);
		intent.putExtra("content", content);
		intent.putExtra("h_team", homeTeam);
		intent.putExtra("a_team", awayTeam);
		intent.putExtra("h_scores", homeScores == null ? 0 : homeScores.intValue());
		intent.putExtra("a_scores", awayScores == null ? 0 : awayScores.intValue());
		intent.putExtra("status", status == null ? -1 : status.intValue());
		intent.putExtra("contest_type", contestType == null ? -1 : contestType.intValue());
		intent.putExtra("contest_id", contestId == null ? 0L : contestId.longValue());
		intent.putExtra("content_id", contentId == null ? 0L : contentId.longValue());
		intent.putExtra("cupName", cupName);
		intent.putExtra("time", time);
		AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		manager.set(AlarmManager.RTC_WAKEUP, triggerAtMillis, buildPendingIntent(intent, id));
	}

	/**
	 * One PendingIntent per reminder id, so a later set replaces and a cancel finds it.
	 */
	private PendingIntent buildPendingIntent(Intent intent, int id) {
		return PendingIntent.getService(context, id, intent,
				PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
	}
}
