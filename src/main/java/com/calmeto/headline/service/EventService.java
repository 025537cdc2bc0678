/*
 * Polls match scores and posts refresh events on four independent loops: list, single item, live
 * and statistics. Each loop re-queues its own handler message, 1 to 4. handleFetchMessage does one
 * loop's work unless that loop is paused, and then always queues the next round after
 * refreshInterval. onStartCommand takes string action codes that pause, resume, resume with an
 * immediate run, or drop the pending message for one loop. Score responses are split into arrays
 * and posted as a ContestScoreEvent tagged 1 or 2, and onDestroy clears the queue, ending all
 * loops.
 */
package com.calmeto.headline.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import com.calmeto.androidbasecore.util.CollectionUtils;
import com.calmeto.androidbasecore.util.ObjectUtils;
import com.calmeto.androidbasecore.util.StringUtils;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.b.netconfig.EventScoreResponse;
import com.calmeto.headline.business.UpcomingEventsBusiness;
import com.calmeto.headline.event.ContestScoreEvent;
import com.calmeto.headline.event.LiveRefreshEvent;
import com.calmeto.headline.event.StatisticsRefreshEvent;
import com.calmeto.headline.utils.PreferenceUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 
 * @ClassName: EventService
 * @Description: 赛事
 */
public class EventService extends Service {

  /**
   * Delay in ms between rounds of each loop. It is static, so every instance shares it.
   */
  public static long refreshInterval = 60 * 1000;

  private long initialDelay = 10 * 1000;

  /**
   * Pause flags for the list, item, live and statistics loops. A paused loop skips its work but
   * still schedules its next round.
   */
  private boolean listPaused = false;

  private boolean itemPaused = false;

  private boolean livingPaused = false;

  private boolean statisticsPaused = false;

  private boolean fetchRunning = false;

  /**
   * 消息: 1 列表, 2 单篇, 3 直播, 4 数据
   */
  Handler handler = new EventHandler(this);

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  @Override
  public void onDestroy() {
    // Removing every message and callback stops all four loops, since each round is scheduled only
    // by the one before it.
    handler.removeCallbacksAndMessages(null);
    super.onDestroy();
  }

  private void fetchEventItems() {
    // The stored item type picks the request. Type 0 sends the ids with flag true and
    // EventScoreListener, and type 1 sends them with flag false and EventRefreshListener. Any
    // other type, or an empty id string, sends nothing.
    String fetchItemStr = PreferenceUtils.getString("event_item", "");

    if (PreferenceUtils.getInt("event_item_type", -1) == 0 && !StringUtils.isEmpty(fetchItemStr)) {
      EventScoreListener callback = new EventScoreListener(EventService.this);
      UpcomingEventsBusiness.fetchFbEventScore(fetchItemStr, true, callback);

    } else if (PreferenceUtils.getInt("event_item_type", -1) == 1 && !StringUtils.isEmpty(fetchItemStr)) {
      EventRefreshListener callback = new EventRefreshListener(EventService.this);
      UpcomingEventsBusiness.fetchFbEventScore(fetchItemStr, false, callback);

    }
  }



  /**
   * Each value is split on underscores and kept only if it has at least three parts. "2_1_3"
   * becomes {"2","1","3"}, while "2_1" and "2_1_" are discarded, since split drops trailing empty
   * parts. An event tagged 1 is posted only if at least one entry survives.
   */
  void processScoresOne(EventScoreResponse response) {
    Logger.logf("EventService:%s", "处理比分更新结果数据");
    if (response.isSuccess()) {
      Logger.log(response.toString());
      HashMap<String, String> scores = response.data;
      HashMap<String, String[]> newScores = new HashMap<String, String[]>();
      if (!CollectionUtils.isEmpty(scores)) {
        for (Map.Entry<String, String> score : scores.entrySet()) {
          String eventId = score.getKey();
          String event_score = score.getValue();
          String[] scoreArr = event_score.split("_");
          if (scoreArr != null && scoreArr.length >= 3) {
            newScores.put(eventId, scoreArr);
          }
        }
        if (!CollectionUtils.isEmpty(newScores)) {
          ContestScoreEvent event = new ContestScoreEvent(1, null);
          event.scores = newScores;
          HeadLineApp.initComponents().getEventBus().post(event);
        }


      }
    }
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    // A null intent stops the service, and onDestroy then clears the pending loops.
    if (ObjectUtils.isNull(intent)) {
      stopSelf();
    } else {
      String action = intent.getAction();
      intent.getStringExtra("which_fetch");
      Logger.logf("EventService:%s", "action:" + action);
      // An empty action changes nothing.
      if (StringUtils.isEmpty(action)) {
        return super.onStartCommand(intent, flags, startId);
      } else {
        // Codes 1 to 4 pause the list, item, live and statistics loops, and 9 to 12 resume them in
        // the same order. Codes 5 to 8 (refresh now) and 13 to 16 (cancel) also follow that order.
        switch (action) {
          // 暂停
          case "2":
            itemPaused = true;
            break;
          case "1":
            listPaused = true;
            break;
          case "3":
            livingPaused = true;
            break;
          case "4":
            statisticsPaused = true;
            break;
          // 恢复
          case "10":
            itemPaused = false;
            break;
          case "9":
            listPaused = false;
            Logger.logf("serviceresume");
            break;
          case "11":
            livingPaused = false;
            break;
          case "12":
            statisticsPaused = false;
            break;
          // 恢复并立即刷新
          case "6":
            itemPaused = false;
            // The pending message is removed before one is sent at once, keeping a single message
            // per loop. Without the removal the loop would run two interleaved chains.
            handler.removeMessages(2);
            handler.sendEmptyMessage(2);
            break;
          case "5":
            listPaused = false;
            handler.removeMessages(1);
            handler.sendEmptyMessage(1);
            break;
          case "7":
            livingPaused = false;
            handler.removeMessages(3);
            handler.sendEmptyMessage(3);
            break;
          case "8":
            statisticsPaused = false;
            handler.removeMessages(4);
            handler.sendEmptyMessage(4);
            break;
          // 取消下一轮刷新
          case "14":
            // Cancelling only drops the queued round and leaves the pause flag as it is. The loop
            // stays stopped until a refresh code sends its message again.
            handler.removeMessages(2);
            break;
          case "13":
            handler.removeMessages(1);
            break;
          case "15":
            handler.removeMessages(3);
            break;
          case "16":
            handler.removeMessages(4);
            break;

          default:
            break;
        }
      }

    }
    return super.onStartCommand(intent, flags, startId);
  }


  /**
   * 请求数据
   */
  void handleFetchMessage(String which) {

    // Each string selects one loop. An unknown string does nothing here and also schedules
    // nothing.
    if ("MSG_FETCH_EVENTITEM".equals(which) && !itemPaused) {
      // fetch事件详情
      Logger.logf("ok赛事单篇刷新");
      fetchEventItems();
    } else if ("MSG_FETCH_EVENTLIST".equals(which) && !listPaused) {
      // fetch事件列表
      Logger.logf("ok赛事列表刷新");
      // Each list round requests both the fb and the bb id sets.
      fetchListByKey("fb_fetchList_ids");
      fetchListByKey("bb_fetchList_ids");
    } else if ("MSG_FETCH_EVENTLIVING".equals(which) && !livingPaused) {
      // fetch 事件直播
      Logger.logf("ok赛事直播刷新");
      // Live and statistics rounds fetch nothing here; they only post a refresh event with type 1
      // for listeners to act on.
      LiveRefreshEvent bus_event = new LiveRefreshEvent(1, null);
      HeadLineApp.initComponents().getEventBus().post(bus_event);
    } else if ("MSG_FETCH_EVENTSTATISTICS".equals(which) && !statisticsPaused) {
      // fetch 事件数据
      Logger.logf("ok赛事数据刷新");
      StatisticsRefreshEvent bus_event = new StatisticsRefreshEvent(1, null);
      HeadLineApp.initComponents().getEventBus().post(bus_event);
    }
    // This runs even while the loop is paused, so resuming with codes 9 to 12 needs no new message
    // to restart it.
    scheduleNextFetch(which);
  }

  public static void setFastRefresh(boolean isFast) {
    // Affects only rounds scheduled after the call. A message already queued keeps its old delay,
    // so a switch from 60 s to 10 s can take up to a minute to show.
    if (isFast) {
      refreshInterval = 10 * 1000;
    } else {
      refreshInterval = 60 * 1000;
    }
  }

  /**
   * Same parsing as processScoresOne; the only difference is that the posted ContestScoreEvent is
   * tagged 2.
   */
  void processScoresTwo(EventScoreResponse response) {
    Logger.logf("EventService:%s", "处理比分更新结果数据");
    if (response.isSuccess()) {
      Logger.log(response.toString());
      HashMap<String, String> scores = response.data;
      HashMap<String, String[]> newScores = new HashMap<String, String[]>();
      if (!CollectionUtils.isEmpty(scores)) {
        for (Map.Entry<String, String> score : scores.entrySet()) {
          String eventId = score.getKey();
          String event_score = score.getValue();
          String[] scoreArr = event_score.split("_");
          if (scoreArr != null && scoreArr.length >= 3) {
            newScores.put(eventId, scoreArr);
          }
        }

        if (!CollectionUtils.isEmpty(newScores)) {
          ContestScoreEvent event = new ContestScoreEvent(2, null);
          event.scores = newScores;
          HeadLineApp.initComponents().getEventBus().post(event);
        }
      }
    }
  }

  /**
   * 安排下一轮刷新
   */
  private void scheduleNextFetch(String msg) {
    Logger.logf("EventService:%s", "开始下一轮比分更新");
    // Maps each fetch string back to its handler message: item 2, list 1, live 3, statistics 4.
    if ("MSG_FETCH_EVENTITEM".equals(msg)) {
      handler.sendEmptyMessageDelayed(2, refreshInterval);
    } else if ("MSG_FETCH_EVENTLIST".equals(msg)) {
      handler.sendEmptyMessageDelayed(1, refreshInterval);
    } else if ("MSG_FETCH_EVENTLIVING".equals(msg)) {
      handler.sendEmptyMessageDelayed(3, refreshInterval);
    } else if ("MSG_FETCH_EVENTSTATISTICS".equals(msg)) {
      handler.sendEmptyMessageDelayed(4, refreshInterval);
    }
  }

  /**
   * fetch 传送比赛id
   */
  private void fetchListByKey(String key) {
    // Each key picks its own listener and flag: fb ids go with true and FbEventScoreListener, bb
    // ids with false and BbEventScoreListener. An empty stored string sends nothing.
    String fetchItemStr = PreferenceUtils.getString(key, "");
    if (key.equals("fb_fetchList_ids") && !StringUtils.isEmpty(fetchItemStr)) {
      FbEventScoreListener callback = new FbEventScoreListener(EventService.this);
      UpcomingEventsBusiness.fetchFbEventScore(fetchItemStr, true, callback);
    }
    if (key.equals("bb_fetchList_ids") && !StringUtils.isEmpty(fetchItemStr)) {
      BbEventScoreListener callback = new BbEventScoreListener(EventService.this);
      UpcomingEventsBusiness.fetchFbEventScore(fetchItemStr, false, callback);
    }
  }
}
