/*
 * Volley-style callback for a score request: a failure is only logged, while a response has its
 * data map logged and is then passed to the owning EventService's processScoresOne.
 */
package com.calmeto.headline.service;

import com.android.volley.c.a_2;
import com.android.volley.VolleyError;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.b.netconfig.EventScoreResponse;

class BbEventScoreListener implements a_2<EventScoreResponse> {
  final EventService service;

  BbEventScoreListener(EventService s) {
    super();
    this.service = s;
  }

  @Override
  public void a(VolleyError error) {
    Logger.debug("eventScoreerror:" + error);

  }

  @Override
  public void a(EventScoreResponse response) {
    Logger.debug("bbeventScore:" + String.valueOf(response.data));
    service.processScoresOne(response);
  }

}
