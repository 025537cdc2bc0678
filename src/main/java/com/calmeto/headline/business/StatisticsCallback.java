/*
 * Logs the outcome of a statistics request together with its event key and source; neither the
 * error nor the response is passed anywhere else.
 */
package com.calmeto.headline.business;

import com.calmeto.androidbasecore.util.log.Logger;

final class StatisticsCallback implements com.android.volley.c.a_2 {

    final String eventKey;
    final String source;

    StatisticsCallback(String eventKey, String source) {
        super();
        this.eventKey = eventKey;
        this.source = source;
    }

    @Override
    public void a(com.android.volley.VolleyError error) {
        Logger.debug("do statistics failed:%s和%s", eventKey, source);
    }

    @Override
    public void a(Object response) {
        Logger.debug("do statistics successed:%s和%s", eventKey, source);
    }

}
