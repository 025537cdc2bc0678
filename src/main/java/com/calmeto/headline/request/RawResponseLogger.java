/*
 * Logs each decoded response body or, for an empty one, the request's URL, which getUrl rebuilds
 * with any query parameters.
 */
package com.calmeto.headline.request;

import com.calmeto.androidbasecore.util.StringUtils;
import com.calmeto.androidbasecore.util.log.Logger;

class RawResponseLogger implements RawResponseListener {

    final HeadLineRequest request;

    RawResponseLogger(HeadLineRequest request) {
        this.request = request;
    }

    @Override
    public void onRawResponse(String raw) {
        if(!StringUtils.isEmpty(raw)) {
            Logger.debug(raw);
        } else {
            Logger.debug("empty reponse:%s", request.getUrl());
        }
    }
}
