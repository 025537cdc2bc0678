/*
 * Logs request errors. For a response, it logs the data both to Logger and to Android's Log under
 * the tag fbeventScore, then passes the response to EventService.processScoresOne.
 */
package com.calmeto.headline.service;

import android.util.Log;

import com.android.volley.c.a_2;
import com.android.volley.VolleyError;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.b.netconfig.EventScoreResponse;

class FbEventScoreListener implements a_2<EventScoreResponse> {
  final EventService service;

  FbEventScoreListener(EventService s) {
    super();
    this.service = s;
  }

  @Override
  public void a(VolleyError error) {
    Logger.debug("eventScoreerror:" + error);
  }

  @Override
  public void a(EventScoreResponse response) {
    Logger.debug("fbeventScore:" + String.valueOf(response.data));
    Log.i("fbeventScore", "eventScoreResponse:" + String.valueOf(response.data));
    service.processScoresOne(response);
  }

}
