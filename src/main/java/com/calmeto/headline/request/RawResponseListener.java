/*
 * Receives a response body after gunzip and before Gson parsing.
 */
package com.calmeto.headline.request;

public interface RawResponseListener {
    void onRawResponse(String raw);
}
