/*
 * Started service that polls scores for topic events and posts them on the app event bus.
 * onStartCommand turns the intent action into a handler message, and the handler calls
 * dispatchMessage. That method fetches either the saved single topic item or the saved fb and bb
 * id lists, then schedules the same message again 30 seconds later, so polling repeats until a
 * stop action removes the pending message. Responses are split into score arrays and posted as a
 * ContestScoreEvent: type 2 for the item and type 1 for the lists.
 */
package com.calmeto.headline.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.android.volley.c.a_2;
import com.android.volley.VolleyError;
import com.calmeto.androidbasecore.util.ObjectUtils;
import com.calmeto.androidbasecore.util.CollectionUtils;
import com.calmeto.androidbasecore.util.StringUtils;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.b.netconfig.EventScoreResponse;
import com.calmeto.headline.business.UpcomingEventsBusiness;
import com.calmeto.headline.event.ContestScoreEvent;
import com.calmeto.headline.utils.PreferenceUtils;

import java.util.HashMap;
import java.util.Map;

public class TopicEventService extends Service {
  private boolean topicFetching = false;
  private boolean eventFetching = false;
    /**
     * Bound to the looper of the thread that constructs the service, so fetches and rescheduling
     * run on that thread.
     */
    Handler handler = new Handler() {

      @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_FETCH_EVENTLIST:// 赛事列表消息
                    Logger.debug("EventService:%s", "接收到赛事列表更新消息");
                    TopicEventService.this.dispatchMessage("MSG_FETCH_EVENTLIST");

                    break;
                case MSG_FETCH_EVENTITEM:
                    Logger.debug("EventService:%s", "接收到赛事更新消息");
                    TopicEventService.this.dispatchMessage("MSG_FETCH_EVENTITEM");

                default:
                    break;
            }
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, as a sticky service receives when the system restarts it, stops the
        // service.
        if (ObjectUtils.isNull(intent)) {
            this.stopSelf();
            return super.onStartCommand(intent, flags, startId);
        }
        String action = intent.getAction();
        intent.getStringExtra("which_fetch");
        Logger.debug("EventService:%s", "action:" + action);
        if (StringUtils.isEmpty(action)) {
            return super.onStartCommand(intent, flags, startId);
        }
        // Action strings map to codes: 1 starts list polling, 3 starts item polling, 2 stops list
        // polling and 4 stops item polling. Any other action leaves n at -1, and nothing happens.
        int n = -1;
        switch (action) {
            case "1":
                n = MSG_FETCH_EVENTLIST;
                break;
            case "2":
                n = 3;
                break;
            case "3":
                n = MSG_FETCH_EVENTITEM;
                break;
            case "4":
                n = 4;
                break;
            default:
                n = -1;
                break;
        }

        switch (n) {
            case MSG_FETCH_EVENTLIST:
                // Removing before sending keeps a single pending message, so repeated start
                // actions do not multiply the polling loops.
                handler.removeMessages(MSG_FETCH_EVENTLIST);
                handler.sendEmptyMessage(MSG_FETCH_EVENTLIST);
                break;
            case MSG_FETCH_EVENTITEM:
                handler.removeMessages(MSG_FETCH_EVENTITEM);
                handler.sendEmptyMessage(MSG_FETCH_EVENTITEM);
                break;
            case 3:
                // Removing the pending message ends the loop, since only dispatchMessage schedules
                // the next round.
                handler.removeMessages(MSG_FETCH_EVENTLIST);
                break;
            case 4:
                handler.removeMessages(MSG_FETCH_EVENTITEM);

                break;
        }

        return super.onStartCommand(intent, flags, startId);
    }

  private void fetchTopicItem(){
    // The stored type chooses the second argument of fetchFbEventScore: 0 passes true and 1 passes
    // false. Any other type, or an empty id, skips the fetch. Errors are ignored.
    String id = PreferenceUtils.getString("topic_event_item", "");
    if (PreferenceUtils.getInt("topic_event_item_type", -1) == 0
        && !StringUtils.isEmpty(id)) {
      UpcomingEventsBusiness.fetchFbEventScore(id, true,
          new a_2<EventScoreResponse>() {

            @Override
            public void a(VolleyError error) {
            }

            @Override
            public void a(EventScoreResponse response) {
              // Item results go through dispatchListScores and are posted as event type 2.
              dispatchListScores(response);
            }

          });

    } else if (PreferenceUtils.getInt("topic_event_item_type", -1) == 1
        && !StringUtils.isEmpty(id)) {
      UpcomingEventsBusiness.fetchFbEventScore(id, false,
          new a_2<EventScoreResponse>() {

            @Override
            public void a(VolleyError error) {
            }

            @Override
            public void a(EventScoreResponse response) {
              dispatchListScores(response);
            }

          });
    }
  }
    private void fetchTopicList(String fetchKey) {

        String id = PreferenceUtils.getString(fetchKey, "");
        // Only the two known keys trigger a request. The fb key passes true and the bb key passes
        // false, the same mapping as item types 0 and 1.
        if (fetchKey.equals("topic_fb_fetchList_ids") && !StringUtils.isEmpty(id)) {

            UpcomingEventsBusiness.fetchFbEventScore(id, true,
                    new a_2<EventScoreResponse>() {

                      @Override
                public void a(VolleyError error) {
                            Logger.debug("eventScoreerror:" + error);
                }

                      @Override
                public void a(EventScoreResponse response) {
                            Logger.debug("fbeventScore:" + String.valueOf(response.data));

                            // List results go through dispatchItemScores and are posted as event
                            // type 1.
                            dispatchItemScores(response);
                }

            });

        }
        if (fetchKey.equals("topic_bb_fetchList_ids") && !StringUtils.isEmpty(id)) {
      UpcomingEventsBusiness.fetchFbEventScore(id, false,
                    new a_2<EventScoreResponse>() {

                      @Override
                public void a(VolleyError error) {
                            Logger.debug("eventScoreerror:" + error);

                }

                      @Override
                public void a(EventScoreResponse response) {
                            Logger.debug("bbeventScore:" + String.valueOf(response.data));

                            dispatchItemScores(response);
                }

            });

        }

    }

    private void scheduleNextRound(String action) {
        Logger.debug("EventService:%s", "开始下一轮比分更新");
        // Any action other than the two names schedules nothing, which ends the loop.
        if ("MSG_FETCH_EVENTITEM".equals(action)) {
            // 30 * 1000 ms gives a 30-second interval, counted from when the requests are sent,
            // not from when the responses arrive.
            handler.sendEmptyMessageDelayed(MSG_FETCH_EVENTITEM, 30 * 1000);
        } else if ("MSG_FETCH_EVENTLIST".equals(action)) {
            handler.sendEmptyMessageDelayed(MSG_FETCH_EVENTLIST, 30 * 1000);

        }
    }

    /**
     * Splits each value on underscores and keeps only entries with at least three parts. For
     * example, "2_1_90" becomes three parts, while "2_1" and "2_1_" are dropped, because split
     * discards trailing empty strings. Nothing is posted when the response fails, the data is
     * empty, or no entry survives.
     */
    private void dispatchListScores(EventScoreResponse reponse) {
        Logger.debug("EventService:%s", "");
        boolean suc = reponse.isSuccess();

        if (suc) {
            Logger.info(reponse.toString());

            HashMap<String, String> data = reponse.data;
            if (CollectionUtils.isEmpty(data)) {
                return;
            }
            HashMap<String, String[]> scores = new HashMap<String, String[]>();
            for (Map.Entry<String, String> entry : data.entrySet()) {
                String k = entry.getKey();
                String v = entry.getValue();
                String[] parts = v.split("_");
                if (parts == null || parts.length < 3) {
                    continue;
                }
                scores.put(k, parts);
            }
            if (CollectionUtils.isEmpty(scores)) {
                return;
            }

            // Type 2 marks these scores. The second constructor argument is null, and the parsed
            // map is attached afterwards.
            ContestScoreEvent cse = new ContestScoreEvent(
        2, null);
      cse.scores = scores;
            HeadLineApp.initComponents().getEventBus().post(cse);
        }
    }

  /**
   * Uses the same parsing as dispatchListScores but posts the event as type 1.
   */
  private void dispatchItemScores(EventScoreResponse reponse) {
    Logger.debug("EventService:%s", "");
    boolean suc = reponse.isSuccess();

    if (suc) {
      Logger.info(reponse.toString());

      HashMap<String, String> data = reponse.data;
      if (CollectionUtils.isEmpty(data)) {
        return;
      }
      HashMap<String, String[]> scores = new HashMap<String, String[]>();
      for (Map.Entry<String, String> entry : data.entrySet()) {
        String k = entry.getKey();
        String v = entry.getValue();
        String[] parts = v.split("_");
        if (parts == null || parts.length < 3) {
          continue;
        }
        scores.put(k, parts);
      }
      if (CollectionUtils.isEmpty(scores)) {
        return;
      }

      ContestScoreEvent cse = new ContestScoreEvent(
          1, null);
      cse.scores = scores;
      HeadLineApp.initComponents().getEventBus().post(cse);
    }
  }

    /**
     * An unknown action fetches nothing, and scheduleNextRound ignores it as well.
     */
    private void dispatchMessage(String action) {
        switch (action) {
            case "MSG_FETCH_EVENTITEM":

      Logger.debug("");
      fetchTopicItem();
                break;
            case "MSG_FETCH_EVENTLIST":

      Logger.debug("");
      fetchTopicList("topic_fb_fetchList_ids");
      fetchTopicList("topic_bb_fetchList_ids");
                break;

            default:
                break;
        }

        // Rescheduling happens right after the requests are issued, whether or not they succeed,
        // so polling continues through network errors.
        scheduleNextRound(action);
    }

    /**
     * These codes are shared by the handler, onStartCommand and scheduleNextRound. The codes 3 and
     * 4 in onStartCommand only remove messages and never reach the handler.
     */
    static final int MSG_FETCH_EVENTLIST = 0x01;
    static final int MSG_FETCH_EVENTITEM = 0x02;

}
