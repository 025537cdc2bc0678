/*
 * Live text payload: a batch of NbaLivingData entries plus endId, which toString reports beside
 * the entries.
 */
package com.calmeto.headline.model;

import com.calmeto.headline.b.sports.NbaLivingData;

import java.io.Serializable;
import java.util.List;

/**
 * 直播响应实体类
 */
public class EventLivingData implements Serializable {
    LiveWordsResp outer;
    public List<NbaLivingData> live_words;
    public int endId;

    @Override
    public String toString() {
        return "EventLivingResponse{" + "live_words=" + live_words + ", endId=" + endId + '}';
    }
}
