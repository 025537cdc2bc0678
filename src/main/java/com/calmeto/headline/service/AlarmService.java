/*
 * Turns a started-service intent that carries alarm extras into a posted bus event and, for most
 * titles, a system notification. onStartCommand reads every extra into locals and then branches on
 * the title. An empty title only logs. "TIME_UP" posts a tagged event and drops the stored alarm.
 * Any other title drops the stored alarm, posts an untagged event and builds a notification whose
 * tap intent depends on contest_type. No state is kept between calls.
 */
package com.calmeto.headline.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.calmeto.androidbasecore.util.StringUtils;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.R;
import com.calmeto.headline.activity.BBEventItemActivity_;
import com.calmeto.headline.activity.EventItemActivity_;
import com.calmeto.headline.activity.NBAeventItemActivity_;
import com.calmeto.headline.activity.UpcomingEventsActivity_;
import com.calmeto.headline.event.DefaultBaseEvent;
import com.calmeto.headline.db.AlarmDao;
import com.calmeto.headline.utils.NotificationUtil;

public class AlarmService extends Service {

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    // These defaults apply only when the intent is null. Extras missing from a non-null intent
    // take the defaults given in the get calls below, such as -1 for the id.
    int notifyId = 0;
    long pushId = 0;
    long contentId = 0;
    String cupName = "";
    int contestType = -1;
    int isLive = -1;
    int homeScore = 0;
    int awayScore = 0;

    String time = "";
    String alertMsg = "";
    String title = "";
    String homeName = "";
    String awayName = "";

    if (intent != null) {

      notifyId = intent.getIntExtra("id", -1);
      title = intent.getStringExtra("title");
      alertMsg = intent.getStringExtra("content");
      homeName = intent.getStringExtra("h_team");
      awayName = intent.getStringExtra("a_team");
      homeScore = intent.getIntExtra("h_scores", 0);
      awayScore = intent.getIntExtra("a_scores", 0);
      isLive = intent.getIntExtra("status", -1);
      contestType = intent.getIntExtra("contest_type", -1);
      pushId = intent.getLongExtra("contest_id", 0);
      contentId = intent.getLongExtra("content_id", 0);
      cupName = intent.getStringExtra("cupName");
      time = intent.getStringExtra("time");

      Log.e("AlarmService", String.format("the id is:%s", notifyId));

    } else {
      // With a null intent the title stays empty, so only the empty-notice branch below runs.
      Log.e("AlarmService", "trigger....");
    }

    if (StringUtils.isEmpty(title)) {
      Logger.logf("服务发送一个空通知");
    } else {
      // The TIME_UP case posts an event whose eventMsg marks it, then removes the alarm row, and
      // shows no notification.
      if ("TIME_UP".equalsIgnoreCase(title)) {
        DefaultBaseEvent event = new DefaultBaseEvent(notifyId);
        event.eventMsg = "TIME_UP";
        HeadLineApp.initComponents().getEventBus().post(event);
        AlarmDao.deleteByAlarmId(notifyId);
      } else {
        // Unlike the TIME_UP branch, here the alarm row is deleted before the event is posted.
        AlarmDao.deleteByAlarmId(notifyId);
        HeadLineApp.initComponents().getEventBus().post(new DefaultBaseEvent(notifyId));
        Intent intentstart = null;
        // contest_type 1 opens the NBA item screen when cupName equals "NBA" ignoring case,
        // otherwise the BB item screen. 0 opens the event item screen. Any other value, including
        // the -1 default of the notice reminders, opens the upcoming events screen with only "from".
        if (contestType == 1) {
          if (!TextUtils.isEmpty(cupName) && cupName.equalsIgnoreCase("NBA")) {
            intentstart = new Intent(HeadLineApp.initComponents(), NBAeventItemActivity_.class);
          } else {
            intentstart = new Intent(HeadLineApp.initComponents(), BBEventItemActivity_.class);
          }
          Logger.logf("pushid:" + pushId);
          // The "from" flag and the match extras are passed on under the same keys they arrived
          // with, except cupName, which is re-keyed as cup_name.
          intentstart.putExtra("from", true);
          intentstart.putExtra("h_team", homeName);
          intentstart.putExtra("a_team", awayName);
          intentstart.putExtra("h_scores", homeScore);
          intentstart.putExtra("a_scores", awayScore);
          intentstart.putExtra("status", isLive);
          intentstart.putExtra("contest_type", contestType);
          intentstart.putExtra("contest_id", pushId);
          intentstart.putExtra("content_id", contentId);
          intentstart.putExtra("cup_name", cupName);
          intentstart.putExtra("time", time);
          NotificationUtil.showNotification(notifyId, R.drawable.logo, title, alertMsg, intentstart);
        } else {
          if (contestType == 0) {
            intentstart = new Intent(this.getApplicationContext(), EventItemActivity_.class);
            Logger.logf("pushid:" + pushId);
            intentstart.putExtra("from", true);
            intentstart.putExtra("h_team", homeName);
            intentstart.putExtra("a_team", awayName);
            intentstart.putExtra("h_scores", homeScore);
            intentstart.putExtra("a_scores", awayScore);
            intentstart.putExtra("status", isLive);
            intentstart.putExtra("contest_type", contestType);
            intentstart.putExtra("contest_id", pushId);
            intentstart.putExtra("content_id", contentId);
            intentstart.putExtra("cup_name", cupName);
            intentstart.putExtra("time", time);
            NotificationUtil.showNotification(notifyId, R.drawable.logo, title, alertMsg, intentstart);
          } else {
            intentstart = new Intent(this.getApplicationContext(), UpcomingEventsActivity_.class);
            intentstart.putExtra("from", true);
            NotificationUtil.showNotification(notifyId, R.drawable.logo, title, alertMsg, intentstart);
          }
        }
      }
    }
    // Returns the base class default, which for a started service is a sticky mode, so a killed
    // service may be restarted with a null intent.
    return super.onStartCommand(intent, flags, startId);
  }
}
