/*
 * Carries the live text entries and endId of an event; it keeps a package-private outer reference,
 * which toString leaves out while printing the other two fields.
 */
package com.calmeto.headline.model;

import de.greenrobot.db.EventLivingData;

import java.io.Serializable;
import java.util.List;

/**
 * Payload of EventLivingResponse: live word entries plus an int endId.
 */
public class EventLivingResponseData implements Serializable {
    EventLivingResponse outer;

    public  List<EventLivingData> live_words;

    public  int endId;


    @Override
    public String toString() {
        return "EventLivingResponse{" +
                "live_words=" + live_words +
                ", endId=" + endId +
                '}';
    }
}
