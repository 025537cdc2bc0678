/*
 * Passes each score response to EventService.processScoresTwo and drops request errors without
 * logging them.
 */
package com.calmeto.headline.service;

import com.android.volley.c.a_2;
import com.android.volley.VolleyError;
import com.calmeto.headline.b.netconfig.EventScoreResponse;

class EventScoreListener implements a_2<EventScoreResponse> {
  final EventService service;

  EventScoreListener(EventService s) {
    super();
    this.service = s;
  }

  @Override
  public void a(VolleyError error) {}

  @Override
  public void a(EventScoreResponse response) {
    // 更新数据
    service.processScoresTwo(response);
  }

}
